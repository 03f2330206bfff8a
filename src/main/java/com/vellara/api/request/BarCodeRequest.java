/*
 * Holds the fields of a barcode payment request for a POS hub call and turns them into JSON. The
 * caller fills the fields through setters. toString then serializes the whole object through its
 * public getters with fastjson, and responseClass tells generic code which response type to parse
 * the reply into. The jar_version value is fixed at construction and can only be read from
 * outside, so every instance reports the same value.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.request.detail.GoodsDetail;
import com.vellara.api.response.BarcodeResponse;

import java.math.BigDecimal;
import java.util.List;

public class BarCodeRequest implements PoshubRequest<BarcodeResponse> {

    /**
     * Returns the class token matching the type argument of PoshubRequest, because generic code
     * cannot recover BarcodeResponse from the erased type parameter at runtime.
     */
    @Override
    public Class<BarcodeResponse> responseClass() {
        return BarcodeResponse.class;
    }

    /**
     * Produces the JSON body rather than a debug string. fastjson reads the public getters, so a
     * getter such as getStore_id becomes the key store_id, and under fastjson's default settings
     * any field left null is left out.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }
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
    //微信/支付宝条码串
    private String pay_code;
    //交易时间
    private String dt;
    //实际支付金额、支付金额
    private BigDecimal total_fee;
    //币种
    private String currency;
    //动态二维码值
    private String dynamic_id;
    //机构号
    private String org_id;
    //币种
    private String fee_type;
    /**
     * Serialized through its public getter even though its setter is private.
     */
    private String jar_version;
    private String extraInfo;

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Sets jar_version here through the private setter, so no caller can change or clear it.
     */
    public BarCodeRequest() {
        setJar_version("test_pos_20250113_01");
    }

    /**
     * Item lines of the order. The setter stores the caller's list reference as is, so later
     * changes to that list show up in the serialized JSON.
     */
    private List<GoodsDetail> goodsdetail;

    /**
     * Free-form nested JSON, sent as an object under the channel key.
     */
    private JSONObject channel;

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

    public String getPos_trade_no() {
        return pos_trade_no;
    }

    public void setPos_trade_no(String pos_trade_no) {
        this.pos_trade_no = pos_trade_no;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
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

    public BigDecimal getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(BigDecimal total_fee) {
        this.total_fee = total_fee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getFee_type() {
        return fee_type;
    }

    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }

    public String getJar_version() {
        return jar_version;
    }

    private void setJar_version(String jar_version) {
        this.jar_version = jar_version;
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
