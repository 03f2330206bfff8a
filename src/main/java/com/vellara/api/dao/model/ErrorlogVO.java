/*
 * Holds one errorlog record as nine string properties: the trade numbers, the store, POS and user
 * ids, method_name, req, res and uploadFlag. Each has a plain getter and setter that store and
 * return the value unchecked. Nothing here validates, trims or converts, so null and empty values
 * pass through to whatever writes the row.
 */
package com.vellara.api.dao.model;

import com.alibaba.fastjson.JSONObject;

/**
 * One row of the errorlog table.
 */
public class ErrorlogVO {
    /**
     * out_trade_no is the column HubJobsTest counts rows by, and a failed refund is filed there
     * under its original trade.
     */
    private String out_trade_no;
    private String trade_no;
    private String store_id;
    private String pos_id;
    private String user_id;
    private String method_name;
    private String req;
    private String res;
    private String uploadFlag;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getPos_id() {
        return pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMethod_name() {
        return method_name;
    }

    public void setMethod_name(String method_name) {
        this.method_name = method_name;
    }

    public String getReq() {
        return req;
    }

    public void setReq(String req) {
        this.req = req;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(String uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    @Override
    public String toString() {
        // fastjson builds the JSON from the getters, so keys follow the getter names, such as
        // out_trade_no, and null fields are left out.
        return JSONObject.toJSONString(this);
    }
}
