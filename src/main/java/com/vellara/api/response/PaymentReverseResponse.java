/*
 * Adds a status string to BizContentVO, which HubJobsTest reads as 3000 or 3001.
 */
package com.vellara.api.response;

/**
 * Holds a cancel result.
 */
public class PaymentReverseResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
	// 撤销状态
	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
