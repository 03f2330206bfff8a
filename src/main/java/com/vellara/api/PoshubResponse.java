/*
 * Pairs a reply's sign with its biz_content; DefaultPoshubParser reads biz_content straight from
 * JSON and does not use this class.
 */
package com.vellara.api;

import com.vellara.api.response.BizContentVO;

public class PoshubResponse {
	private String sign;
	private BizContentVO biz_content;

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public BizContentVO getBiz_content() {
		return biz_content;
	}

	public void setBiz_content(BizContentVO biz_content) {
		this.biz_content = biz_content;
	}
}
