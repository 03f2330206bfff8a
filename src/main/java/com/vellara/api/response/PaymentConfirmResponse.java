/*
 * Adds a coupons list of MarketingCouponDetail, with plain accessors, to BizContentVO's ret_code
 * and ret_msg; the list is null when the reply has none.
 */
package com.vellara.api.response;

import com.vellara.api.response.detail.MarketingCouponDetail;

import java.util.List;

/**
 * Holds a payment confirm result.
 */
public class PaymentConfirmResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	// 券详情
	private List<MarketingCouponDetail> coupons;

	public List<MarketingCouponDetail> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<MarketingCouponDetail> coupons) {
		this.coupons = coupons;
	}
}
