package com.vellara.api.response;

/**
 * Unfreeze result; it holds ret_code and ret_msg.
 */
public class UnFreezeResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
}
