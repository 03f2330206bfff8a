/*
 * Carries the result of a channel payment: trade identifiers, a textual status, payer identity and
 * an amount and discount breakdown, each as a private field with a plain getter and setter. Shared
 * fields have the same names and types as in BarcodeResponse, so values copy across one to one,
 * but this class has no merchant order number, buyer user id, coupon, gift or balance fields.
 * Nothing is computed or validated; every field stays null until set.
 */
package com.vellara.api.response;

import java.math.BigDecimal;

public class ChannelPayResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;

	// 业务类型
	private String biz_type;
	// 交易号
	private String trade_no;
	// 交易状态：WAIT_BUYER_PAY（待支付），TRADE_SUCCESS（成功），TRADE_FAILD（失败），TRADE_REVERSE（已冲正），REVOKED（已撤销），TRADE_PROCESSING（处理中），TRADE_CLOSED（已关闭）
	private String status;
	// 支付代码
	private String pay_code;
	// 支付名称
	private String pay_name;
	// 支付方式ID
	private String pay_id;
	// 支付截止时间
	private String gmt_payment;
	// 系统交易号
	private String sys_trade_no;
	// 交易总金额
	private BigDecimal total_fee;
	// 买家实际支付金额（即用户付款金额）
	private BigDecimal buyer_pay_amount;
	// 商家优惠金额
	private BigDecimal merchant_discount;
	// 平台优惠金额
	private BigDecimal plat_discount;
	// 其他优惠金额
	private BigDecimal other_dicount;
	// 微信标识openid，按照公众号纬度返回（微信支付时，用于返回微信 openid）
	private String openid;
	// 支付账号（支付宝：buyer_account有值，openid为空， 微信：buyer_account为空，openid有值，短信支付：buyer_account有值；与openid，sub_openid同时出现）
	private String buyer_account;
	// 用户子标识（子商户公众账号下用户的唯一标识）
	private String sub_openid;
	// 三方详细交易号（微信/支付宝交易号）
	private String merchant_trade_no;

	public String getBiz_type() {
		return biz_type;
	}

	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}

	public String getTrade_no() {
		return trade_no;
	}

	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}

	/**
	 * status is plain text; its documented codes omit PAY_ERROR and REVERSAL_ERROR, which
	 * BarcodeResponse lists, so code shared between the two must compare literals and allow for
	 * either set.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public String getPay_id() {
		return pay_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	public String getGmt_payment() {
		return gmt_payment;
	}

	public void setGmt_payment(String gmt_payment) {
		this.gmt_payment = gmt_payment;
	}

	public String getSys_trade_no() {
		return sys_trade_no;
	}

	public void setSys_trade_no(String sys_trade_no) {
		this.sys_trade_no = sys_trade_no;
	}

	/**
	 * total_fee, buyer_pay_amount and the three discount fields are stored separately, and nothing
	 * here checks that they add up, so a consumer that needs a consistent total must check it
	 * itself. Compare them with compareTo, since BigDecimal.equals treats 5.0 and 5.00 as
	 * different.
	 */
	public BigDecimal getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(BigDecimal total_fee) {
		this.total_fee = total_fee;
	}

	public BigDecimal getBuyer_pay_amount() {
		return buyer_pay_amount;
	}

	public void setBuyer_pay_amount(BigDecimal buyer_pay_amount) {
		this.buyer_pay_amount = buyer_pay_amount;
	}

	public BigDecimal getMerchant_discount() {
		return merchant_discount;
	}

	public void setMerchant_discount(BigDecimal merchant_discount) {
		this.merchant_discount = merchant_discount;
	}

	public BigDecimal getPlat_discount() {
		return plat_discount;
	}

	public void setPlat_discount(BigDecimal plat_discount) {
		this.plat_discount = plat_discount;
	}

	public BigDecimal getOther_dicount() {
		return other_dicount;
	}

	public void setOther_dicount(BigDecimal other_dicount) {
		this.other_dicount = other_dicount;
	}

	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	/**
	 * openid, buyer_account and sub_openid are independent strings; which ones carry a value
	 * depends on the payment channel, so callers must allow any of them to be null.
	 */
	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getBuyer_account() {
		return buyer_account;
	}

	public void setBuyer_account(String buyer_account) {
		this.buyer_account = buyer_account;
	}

	public String getSub_openid() {
		return sub_openid;
	}

	public void setSub_openid(String sub_openid) {
		this.sub_openid = sub_openid;
	}

	public String getMerchant_trade_no() {
		return merchant_trade_no;
	}

	public void setMerchant_trade_no(String merchant_trade_no) {
		this.merchant_trade_no = merchant_trade_no;
	}
}
