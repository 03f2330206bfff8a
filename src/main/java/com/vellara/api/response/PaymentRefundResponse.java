/*
 * Adds biz_type and status strings to BizContentVO; HubJobsTest expects status 2000 after a polled
 * refund and 2001 for an unpaid trade.
 */
package com.vellara.api.response;

/**
 * Holds a refund result.
 */
public class PaymentRefundResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	// 业务类型
	private String biz_type;
	// 退款状态
	private String status;

	public String getBiz_type() {
		return biz_type;
	}

	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
