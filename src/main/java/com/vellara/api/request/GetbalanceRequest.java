/*
 * Holds the six string fields of a balance query, stored unchecked with plain accessors.
 * responseClass pins the reply to GetBalanceResponse, whose name differs in case from this class.
 * In HubJobsTest, pay_id and dynamic_id alone are enough for the hub to answer with a balance of
 * 98.50 after a 1.50 channel pay.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.GetBalanceResponse;

/**
 * Balance query of the dynamic_id through pay_id. The reply is parsed into GetBalanceResponse.
 */
public class GetbalanceRequest implements PoshubRequest<GetBalanceResponse> {
    //商户内部流水单号
    private String trade_no;
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //支付ID 针对不同收款渠道的编号id
    private String pay_id;
    //动态二维码值
    private String dynamic_id;

    /**
     * The Class<GetBalanceResponse> return type keeps this method in step with the PoshubRequest
     * type argument.
     */
    @Override
    public Class<GetBalanceResponse> responseClass() {
        return GetBalanceResponse.class;
    }

    @Override
    public String toString() {
        // The JSON is built through the getters with nulls left out, so the test's request renders
        // only pay_id and dynamic_id.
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

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }
}
