/*
 * Holds a refund request for a POS hub call; old_trade_no points at the earlier trade and
 * refund_fee gives the amount. Callers set the fields, and toString serializes them with fastjson
 * through the public getters. responseClass supplies PaymentRefundResponse for parsing the reply.
 * The jar_version field starts with a fixed default that callers may override.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.request.detail.GoodsDetail;
import com.vellara.api.response.PaymentRefundResponse;

import java.math.BigDecimal;
import java.util.List;

public class PaymentRefundRequest implements PoshubRequest<PaymentRefundResponse> {
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //自助Pos产生的流水号
    private String pos_trade_no;
    //商户内部流水单号
    private String trade_no;
    //原始的交易流水号
    private String old_trade_no;
    //微信/支付宝条码串
    private String pay_code;
    //交易时间
    private String dt;
    //退款金额
    private BigDecimal refund_fee;

    /**
     * Runtime class for the response named in PoshubRequest's type argument, which generics erase.
     */
    @Override
    public Class<PaymentRefundResponse> responseClass() {
        return PaymentRefundResponse.class;
    }

    /**
     * Serializes the request to JSON from the getters, so this string is the payload itself.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
    /**
     * Declared after the methods but initialized before any constructor body runs, so every new
     * instance carries the default until setJar_version replaces it.
     */
    private String jar_version = "test_pos_20250113_01";

    /**
     * Goods lines stored by reference. The setter does not copy, so edits made to the list after
     * setting still appear in the JSON.
     */
    private List<GoodsDetail> goodsdetail;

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

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getOld_trade_no() {
        return old_trade_no;
    }

    public void setOld_trade_no(String old_trade_no) {
        this.old_trade_no = old_trade_no;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public BigDecimal getRefund_fee() {
        return refund_fee;
    }

    /**
     * Stored as given; nothing here checks the value against the original amount or rejects zero
     * or negative values.
     */
    public void setRefund_fee(BigDecimal refund_fee) {
        this.refund_fee = refund_fee;
    }

    public String getPos_trade_no() {
        return pos_trade_no;
    }

    public void setPos_trade_no(String pos_trade_no) {
        this.pos_trade_no = pos_trade_no;
    }

    public void setGoodsdetail(List<GoodsDetail> goodsdetail) {
        this.goodsdetail = goodsdetail;
    }

    public List<GoodsDetail> getGoodsdetail() {
        return goodsdetail;
    }

    public void setJar_version(String jar_version) {
        this.jar_version = jar_version;
    }

    public String getJar_version() {
        return jar_version;
    }
}
