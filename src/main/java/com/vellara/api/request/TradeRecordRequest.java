/*
 * Holds a trade record request for a POS hub call, with a trade type, an original trade number and
 * payment method details alongside the amount. Callers set the fields, and toString serializes
 * them with fastjson through the public getters. responseClass supplies TradeRecordResponse so the
 * reply can be parsed. jar_version starts from a fixed default that a caller may replace.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.TradeRecordResponse;

import java.math.BigDecimal;

public class TradeRecordRequest implements PoshubRequest<TradeRecordResponse> {

    /**
     * Class token for the response type, needed at runtime because PoshubRequest's type argument
     * is erased.
     */
    @Override
    public Class<TradeRecordResponse> responseClass() {
        return TradeRecordResponse.class;
    }

    /**
     * Returns the JSON payload produced by fastjson from the getters rather than a readable
     * summary. Fields left unset are dropped under default settings.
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
    //交易类型
    private String trade_type;
    //商户内部流水单号
    private String trade_no;
    //原始的交易流水号
    private String old_trade_no;
    //版本号
    private String jar_version = "test_pos_20250113_01";
    //支付方式
    private String pay_code;
    //支付方式名称
    private String pay_name;
    //支付方式ID
    private String pay_id;
    //动态二维码值
    private String dynamic_id;
    //实际支付金额、支付金额
    private BigDecimal total_fee;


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

    public String getTrade_type() {
        return trade_type;
    }

    public String getOld_trade_no() {
        return old_trade_no;
    }

    public void setTrade_type(String trade_type) {
        this.trade_type = trade_type;
    }

    public void setOld_trade_no(String old_trade_no) {
        this.old_trade_no = old_trade_no;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }

    public BigDecimal getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(BigDecimal total_fee) {
        this.total_fee = total_fee;
    }

    /**
     * Replaces the initializer's default; if set to null, the version key drops out of the JSON.
     */
    public void setJar_version(String jar_version) {
        this.jar_version = jar_version;
    }

    /**
     * The setters and getters for the pay fields sit apart from the fields but pair with them by
     * name. fastjson keys each value by its getter name, so getPay_name gives the key pay_name.
     */
    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getJar_version() {
        return jar_version;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_id() {
        return pay_id;
    }
}
