/*
 * Holds the four string fields of a refund query with plain accessors and no checks. responseClass
 * maps the reply onto PaymentRefundResponse, the class a refund also answers with, so biz_type and
 * status are read from the same fields in both cases.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.PaymentRefundResponse;

/**
 * Query of the refund named by trade_no. The reply is parsed into PaymentRefundResponse.
 */
public class PaymentRefundQueryRequest implements PoshubRequest<PaymentRefundResponse> {
    //商户内部流水单号
    private String trade_no;
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;

    @Override
    public Class<PaymentRefundResponse> responseClass() {
        // The Class<PaymentRefundResponse> return type keeps this method in step with the type
        // argument of PoshubRequest.
        return PaymentRefundResponse.class;
    }

    @Override
    public String toString() {
        // Null fields are left out of this JSON, as fastjson does by default.
        return JSONObject.toJSONString(this);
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
}
