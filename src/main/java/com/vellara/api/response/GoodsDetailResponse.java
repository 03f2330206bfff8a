/*
 * Adds a coupons list of CouponDetail to the ret_code and ret_msg of BizContentVO; the list stays
 * null when the reply has no coupons.
 */
package com.vellara.api.response;

import com.vellara.api.response.detail.CouponDetail;

import java.util.List;

/**
 * Holds a goods detail upload result.
 */
public class GoodsDetailResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	// 券详情
	private List<CouponDetail> coupons;

	public List<CouponDetail> getCoupons() {
		return coupons;
	}

	public void setCoupons(List<CouponDetail> coupons) {
		this.coupons = coupons;
	}
}
