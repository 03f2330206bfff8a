/*
 * Holds a payment confirmation request for a POS hub call, carrying member, coupon, points and
 * prepaid amounts and an offline flag alongside the trade identifiers. Fields are set one by one.
 * toString turns the object into JSON with fastjson through its public getters, and responseClass
 * names PaymentConfirmResponse for parsing the reply. Unlike the other payment requests here, it
 * carries no jar_version and no goods details.
 */
package com.vellara.api.request;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.PoshubRequest;
import com.vellara.api.response.PaymentConfirmResponse;

import java.math.BigDecimal;
import java.util.List;

public class PaymentConfirmRequest implements PoshubRequest<PaymentConfirmResponse> {

    //门店编号
    private String store_id;
    //收银POS机号
    private String pos_id;
    //开通的收银员ID/会员ID
    private String user_id;
    /**
     * Outgoing trade number, kept separate from trade_no; each is sent under its own key.
     */
    private String out_trade_no;
    //第三方交易流水号（统一支付返回）
    private String trade_no;
    //交易时间
    private String dt;
    //币种
    private String currency;
    //会员编号 支付渠道为会员支付时需要提交会员编号，三方支付填空
    private String member_no;
    //优惠券列表 优惠券/兑换券的代码
    private List<String> coupon_code;
    //实际支付金额、支付金额
    private BigDecimal total_fee;
    //积分金额 使用积分时 填写积分金额
    private BigDecimal point_amount;
    //预付款金额 使用余额支付时 填写预付款金额
    private BigDecimal prepaid_amount;
    //离线下线标志 离线支付确认类交易传“Y”，网络正常支付确认交易传“N”
    private String offline_flag;
    //三方用户号 交易用户的三方支付号码
    private String payment_user_id;
    //三方商户号 商户在三方平台的商户号
    private String payment_merchant_id;
    /**
     * Extra free text sent under the extraInfo key. The camel-case key comes from fastjson
     * deriving it from the getter name getExtraInfo.
     */
    private String extraInfo;

    /**
     * Returns the runtime class matching PoshubRequest's type argument, for generic code that
     * cannot read it from the erased parameter.
     */
    @Override
    public Class<PaymentConfirmResponse> responseClass() {
        return PaymentConfirmResponse.class;
    }

    /**
     * Returns the JSON payload built by fastjson from the getters. With default settings, null
     * fields are omitted, so optional amounts that were never set send no key at all.
     */
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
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

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getMember_no() {
        return member_no;
    }

    public void setMember_no(String member_no) {
        this.member_no = member_no;
    }

    public List<String> getCoupon_code() {
        return coupon_code;
    }

    /**
     * Keeps the caller's list reference. An empty list is still written as an empty JSON array,
     * while null omits the key.
     */
    public void setCoupon_code(List<String> coupon_code) {
        this.coupon_code = coupon_code;
    }

    public BigDecimal getTotal_fee() {
        return total_fee;
    }

    /**
     * Amounts are BigDecimal, so a value such as 12.30 is held as an exact decimal and is not
     * rounded through binary floating point.
     */
    public void setTotal_fee(BigDecimal total_fee) {
        this.total_fee = total_fee;
    }

    public BigDecimal getPoint_amount() {
        return point_amount;
    }

    public void setPoint_amount(BigDecimal point_amount) {
        this.point_amount = point_amount;
    }

    public BigDecimal getPrepaid_amount() {
        return prepaid_amount;
    }

    public void setPrepaid_amount(BigDecimal prepaid_amount) {
        this.prepaid_amount = prepaid_amount;
    }

    public String getOffline_flag() {
        return offline_flag;
    }

    /**
     * Takes the raw flag string unchecked; nothing here restricts it to Y or N.
     */
    public void setOffline_flag(String offline_flag) {
        this.offline_flag = offline_flag;
    }

    public String getPayment_user_id() {
        return payment_user_id;
    }

    public void setPayment_user_id(String payment_user_id) {
        this.payment_user_id = payment_user_id;
    }

    public String getPayment_merchant_id() {
        return payment_merchant_id;
    }

    public void setPayment_merchant_id(String payment_merchant_id) {
        this.payment_merchant_id = payment_merchant_id;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
