package com.vellara.api.response;

/**
 * User id query result; it holds ret_code and ret_msg.
 */
public class GetUidResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
}
