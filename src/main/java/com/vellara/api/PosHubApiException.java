/*
 * Checked exception for client failures. The two-string constructor keeps the code and message and
 * joins them into the text, so ("99", "timeout") gives "99:timeout"; the other constructors leave
 * getErrCode and getErrMsg null.
 */
package com.vellara.api;

public class PosHubApiException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errCode;
	private String errMsg;

	public PosHubApiException() {
		super();
	}

	public PosHubApiException(String msg, Throwable cause) {
		super(msg, cause);
	}

	public PosHubApiException(String msg) {
		super(msg);
	}

	public PosHubApiException(Throwable cause) {
		super(cause);
	}

	public PosHubApiException(String code, String msg) {
		super(code + ":" + msg);
		this.errCode = code;
		this.errMsg = msg;
	}

	public String getErrCode() {
		return this.errCode;
	}

	public String getErrMsg() {
		return this.errMsg;
	}
}
