/*
 * Carries the result of a barcode payment: order and trade identifiers, a textual status, payer
 * identity, amount and discount breakdowns, coupon, gift and exchange lists, and balance data.
 * Each property is a private field with a plain getter and setter and no logic, so the object
 * holds only what a caller or deserializer puts in. Discount and promotion data arrive in two
 * forms: typed lists such as discount_details and coupon_info_list, and raw fastjson JSONArray
 * fields that callers must walk as JSON themselves. The nested CouponInfoListBean and its
 * CommodityInfoListBean describe coupons and the goods each one covers.
 */
package com.vellara.api.response;

import com.alibaba.fastjson.JSONArray;
import com.vellara.api.response.detail.BillBizInfo;
import com.vellara.api.response.detail.CouponDetail;
import com.vellara.api.response.detail.DiscountDetail;
import com.vellara.api.response.detail.ExchangeGoods;
import com.vellara.api.response.detail.GiftGoods;
import com.vellara.api.response.detail.UserInfo;

import java.math.BigDecimal;
import java.util.List;

public class BarcodeResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	// 业务类型
	private String biz_type;
	// 商户订单号
	private String out_trade_no;
	// 交易号
	private String trade_no;
	// 交易状态：WAIT_BUYER_PAY（待支付），TRADE_SUCCESS（成功）， TRADE_FAILD（失败），
	// TRADE_REVERSE（已冲正），REVOKED（已撤销）,TRADE_PROCESSING（处理中）,TRADE_CLOSED（已关闭）,PAY_ERROR（支付异常中）,REVERSAL_ERROR（冲正异常中）
	private String status;
	// 支付代码
	private String pay_code;
	// 支付名称
	private String pay_name;
	// 买家userid
	private String buyer_userid;
	// 支付账号（支付宝：buyer_account有值，openid为空， 微信：buyer_account为空，openid有值，
	// 短信支付：buyer_account有值；与openid，sub_openid同时出现）
	private String buyer_account;
	// 微信标识openid，按照公众号纬度返回（微信支付时，用于返回微信 openid）
	private String openid;
	// 用户子标识（子商户公众账号下用户的唯一标识）
	private String sub_openid;
	// 支付截止时间
	private String gmt_payment;
	// 系统交易号
	private String sys_trade_no;
	// 三方详细交易号（微信/支付宝交易号）
	private String merchant_trade_no;
	// 支付方式ID
	private String pay_id;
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
	// 关注标志 -1表示未知，0表示未关注，1表示为关注
	private String is_subscribe;
	// 有效截止日期
	private String expiration_date;
	// 优惠详细列表，仅支付成功时返回
	private List<DiscountDetail> discount_details;
	// 营销活动详情，仅支付成功时返回
	private JSONArray promotion_detail;
	// 券优惠，仅支付成功时返回
	private JSONArray couponDiscountDetails;
	// QSC返回的coupon_info_list
	private List<CouponInfoListBean> coupon_info_list;
	// 微信用户数据
	private UserInfo user_info;
	// 券详情
	private List<CouponDetail> coupons;
	// 余额余量（仅当支付成功时，如果有储值才返回）
	private BigDecimal balance;
	// 本次交易返回的业务信息扩展gift_card_code礼品卡卡号，gift_card_balance：礼品卡余额，gift_card_cash 礼品卡现金
	private List<BillBizInfo> billBizInfos;
	// 实收金额
	private BigDecimal receive_amt;
	// 换取商品
	private String receive_goods;
	// 换购商品
	private List<ExchangeGoods> exchange;
	// 赠送商品
	private List<GiftGoods> gift;
	// 外部订单号（穿透信息）
	private String outid;
	
	/**
	 * These four strings have no fixed format in this class; they pass through unchanged and each
	 * is null unless set.
	 */
	private String payment_user_id;
	private String payment_merchant_id;
	private String extraInfo;
	private String accountStatus;

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public String getBiz_type() {
		return biz_type;
	}

	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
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

	/**
	 * status is free text, not an enum, so callers must compare it against the literal codes
	 * listed on the field, spelled exactly as written there; an unknown or null value matches none
	 * of them.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public String getBuyer_userid() {
		return buyer_userid;
	}

	public void setBuyer_userid(String buyer_userid) {
		this.buyer_userid = buyer_userid;
	}

	public String getBuyer_account() {
		return buyer_account;
	}

	public void setBuyer_account(String buyer_account) {
		this.buyer_account = buyer_account;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getSub_openid() {
		return sub_openid;
	}

	public void setSub_openid(String sub_openid) {
		this.sub_openid = sub_openid;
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

	public String getMerchant_trade_no() {
		return merchant_trade_no;
	}

	public void setMerchant_trade_no(String merchant_trade_no) {
		this.merchant_trade_no = merchant_trade_no;
	}

	public String getPay_id() {
		return pay_id;
	}

	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}

	/**
	 * Amounts are BigDecimal, so compare them with compareTo: equals also compares scale, so 10.0
	 * and 10.00 are unequal under equals, but compareTo returns 0.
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

	/**
	 * is_subscribe holds the codes -1, 0 and 1 as strings, so a check must compare with "1" and
	 * the like; null falls outside all three.
	 */
	public String getIs_subscribe() {
		return is_subscribe;
	}

	public void setIs_subscribe(String is_subscribe) {
		this.is_subscribe = is_subscribe;
	}

	/**
	 * Getters hand back the stored list itself, not a copy, so adding to or removing from the
	 * returned list changes this response.
	 */
	public List<DiscountDetail> getDiscount_details() {
		return discount_details;
	}

	public void setDiscount_details(List<DiscountDetail> discount_details) {
		this.discount_details = discount_details;
	}

	public UserInfo getUser_info() {
		return user_info;
	}

	public void setUser_info(UserInfo user_info) {
		this.user_info = user_info;
	}

	public List<CouponDetail> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<CouponDetail> coupons) {
		this.coupons = coupons;
	}

	/**
	 * balance is a BigDecimal here, while GetBalanceResponse keeps its balance as a String, so
	 * moving a value between the two needs a conversion.
	 */
	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public List<BillBizInfo> getBillBizInfos() {
		return billBizInfos;
	}

	public void setBillBizInfos(List<BillBizInfo> billBizInfos) {
		this.billBizInfos = billBizInfos;
	}

	public BigDecimal getReceive_amt() {
		return receive_amt;
	}

	public void setReceive_amt(BigDecimal receive_amt) {
		this.receive_amt = receive_amt;
	}

	public String getReceive_goods() {
		return receive_goods;
	}

	public void setReceive_goods(String receive_goods) {
		this.receive_goods = receive_goods;
	}

	public List<ExchangeGoods> getExchange() {
		return exchange;
	}

	public void setExchange(List<ExchangeGoods> exchange) {
		this.exchange = exchange;
	}

	public List<GiftGoods> getGift() {
		return gift;
	}

	public void setGift(List<GiftGoods> gift) {
		this.gift = gift;
	}

	public String getOutid() {
		return outid;
	}

	public void setOutid(String outid) {
		this.outid = outid;
	}

	public String getExpiration_date() {
		return expiration_date;
	}

	public void setExpiration_date(String expiration_date) {
		this.expiration_date = expiration_date;
	}

	/**
	 * promotion_detail and couponDiscountDetails stay as raw JSONArray, so no class fixes their
	 * element layout; callers read entries by key through fastjson and must handle a missing key
	 * or a null array themselves.
	 */
	public JSONArray getPromotion_detail() {
		return promotion_detail;
	}

	public void setPromotion_detail(JSONArray promotion_detail) {
		this.promotion_detail = promotion_detail;
	}

	public JSONArray getCouponDiscountDetails() {
		return couponDiscountDetails;
	}

	public void setCouponDiscountDetails(JSONArray couponDiscountDetails) {
		this.couponDiscountDetails = couponDiscountDetails;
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

	/**
	 * coupon_info_list is the typed form of coupon data: each CouponInfoListBean holds one coupon
	 * together with its own list of covered goods.
	 */
	public List<CouponInfoListBean> getCoupon_info_list() {
		return coupon_info_list;
	}

	public void setCoupon_info_list(List<CouponInfoListBean> coupon_info_list) {
		this.coupon_info_list = coupon_info_list;
	}

	/**
	 * Declared static, so instances need no enclosing BarcodeResponse and can be created on their
	 * own, for example as elements while a list is being filled.
	 */
	public static class CouponInfoListBean {
		/**
		 * 优惠券码
		 */
		private String couponCode;
		/**
		 * 优惠券名称
		 */
		private String couponName;
		/**
		 * 销售方式 1是销售券 2不是销售券
		 */
		private int sellType;
		/**
		 * 优惠券类型:"1":"抵用券","2":"折扣券"，"3":"兑换券"
		 */
		private String couponType;
		/**
		 * 商户优惠金额（折扣券此字段不返回）
		 */
		private BigDecimal savePayment;
		/**
		 * 商品信息 折扣券此字段不返回
		 * commodityBarcode:商品条码
		 * commodityQuantity:商品件数
		 * sharedDiscount:商品优惠金额分摊 折扣券商品优惠比例分摊
		 */
		private List<CommodityInfoListBean> commodityInfoList;

		public String getCouponCode() {
			return couponCode;
		}

		public void setCouponCode(String couponCode) {
			this.couponCode = couponCode;
		}

		public String getCouponName() {
			return couponName;
		}

		public void setCouponName(String couponName) {
			this.couponName = couponName;
		}

		/**
		 * sellType is a primitive int, so an unset value reads 0, which is neither documented code
		 * 1 nor 2; callers cannot tell an absent value from an invalid one.
		 */
		public int getSellType() {
			return sellType;
		}

		public void setSellType(int sellType) {
			this.sellType = sellType;
		}

		public String getCouponType() {
			return couponType;
		}

		public void setCouponType(String couponType) {
			this.couponType = couponType;
		}

		/**
		 * savePayment may be null when not supplied, so guard it before doing arithmetic on it.
		 */
		public BigDecimal getSavePayment() {
			return savePayment;
		}

		public void setSavePayment(BigDecimal savePayment) {
			this.savePayment = savePayment;
		}

		/**
		 * May be null as well as empty; iterate only after a null check.
		 */
		public List<CommodityInfoListBean> getCommodityInfoList() {
			return commodityInfoList;
		}

		public void setCommodityInfoList(List<CommodityInfoListBean> commodityInfoList) {
			this.commodityInfoList = commodityInfoList;
		}

		/**
		 * Static for the same reason as its parent; each entry ties a barcode and quantity to that
		 * coupon's share of the discount.
		 */
		public static class CommodityInfoListBean {
			/**
			 * 商品条码
			 */
			private String commodityBarcode;
			/**
			 * 商品数量
			 */
			private int commodityQuantity;
			/**
			 * 商品优惠金额分摊  折扣券商品优惠比例分摊
			 */
			private double sharedDiscount;

			public String getCommodityBarcode() {
				return commodityBarcode;
			}

			public void setCommodityBarcode(String commodityBarcode) {
				this.commodityBarcode = commodityBarcode;
			}

			/**
			 * commodityQuantity is a primitive int, so a missing quantity reads 0 rather than
			 * null.
			 */
			public int getCommodityQuantity() {
				return commodityQuantity;
			}

			public void setCommodityQuantity(int commodityQuantity) {
				this.commodityQuantity = commodityQuantity;
			}

			/**
			 * sharedDiscount is a double, unlike the BigDecimal amounts elsewhere, and holds
			 * either an amount or a ratio depending on the coupon type. Convert it with
			 * BigDecimal.valueOf, not new BigDecimal(double): valueOf(0.1) gives 0.1, while the
			 * constructor gives the exact binary value
			 * 0.1000000000000000055511151231257827021181583404541015625.
			 */
			public double getSharedDiscount() {
				return sharedDiscount;
			}

			public void setSharedDiscount(double sharedDiscount) {
				this.sharedDiscount = sharedDiscount;
			}
		}
	}
}
