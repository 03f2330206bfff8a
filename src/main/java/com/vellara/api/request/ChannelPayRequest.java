/*
 * Carries a channel payment request, keyed by pay_id, for a POS hub call and serializes it to JSON
 * in toString. Callers set the fields, and toString writes them out with fastjson through the
 * public getters. responseClass supplies ChannelPayResponse so that generic code can parse the
 * reply.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.request.detail.GoodsDetail;
import com.vellara.api.response.ChannelPayResponse;

import java.math.BigDecimal;
import java.util.List;

public class ChannelPayRequest implements PoshubRequest<ChannelPayResponse> {
    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    //商户内部流水单号
    private String trade_no;
    //版本号
    private String jar_version = "test_pos_20250113_01";
    //支付ID 针对不同收款渠道的编号id
    private String pay_id;
    //实际支付金额、支付金额
    private BigDecimal total_fee;
    //动态二维码值
    private String dynamic_id;
    //自助Pos产生的流水号
    private String pos_trade_no;

    /**
     * Arbitrary nested JSON, written as an object under the channel key.
     */
    private JSONObject channel;
    /**
     * Stored by reference, not copied, so the JSON reflects the list's contents at the moment
     * toString runs.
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

    public String getJar_version() {
        return jar_version;
    }

    /**
     * Overwrites the default version set in the field initializer. Passing null removes the key
     * from the serialized JSON under fastjson's defaults.
     */
    public void setJar_version(String jar_version) {
        this.jar_version = jar_version;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public BigDecimal getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(BigDecimal total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Gives generic callers the runtime class for the response type named in PoshubRequest's type
     * argument, which erasure would otherwise hide.
     */
    @Override
    public Class<ChannelPayResponse> responseClass() {
        return ChannelPayResponse.class;
    }

    /**
     * Builds the request JSON with fastjson from the getters. The result is the serialized
     * payload, not a debug summary.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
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

    public void setChannel(JSONObject channel) {
        this.channel = channel;
    }

    public JSONObject getChannel() {
        return channel;
    }
}
