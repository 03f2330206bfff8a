/*
 * Holds an unfreeze of an original trade: out_trade_no, store, POS, user, dt and member_no
 * strings, stored unchecked. responseClass maps the reply onto UnFreezeResponse, which adds
 * nothing to BizContentVO. In HubJobsTest, the out_trade_no of a paid trade together with
 * member_no gets 0000, while out_trade_no alone gets 4001.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.UnFreezeResponse;

/**
 * Unfreeze of the trade named by out_trade_no. The reply is parsed into UnFreezeResponse.
 */
public class UnFreezeRequest implements PoshubRequest<UnFreezeResponse> {
    //原交易流水号
    private String out_trade_no;
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //交易时间
    private String dt;
    //会员编号
    private String member_no;

    @Override
    public Class<UnFreezeResponse> responseClass() {
        // The Class<UnFreezeResponse> return type keeps this method matched to the PoshubRequest
        // type argument.
        return UnFreezeResponse.class;
    }

    @Override
    public String toString() {
        // Null fields are omitted, so leaving member_no unset drops it from the JSON entirely.
        return JSONObject.toJSONString(this);
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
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

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }
}
