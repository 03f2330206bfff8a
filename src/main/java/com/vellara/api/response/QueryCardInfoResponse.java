package com.vellara.api.response;

/**
 * Card info query result; it holds ret_code and ret_msg.
 */
public class QueryCardInfoResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
}
