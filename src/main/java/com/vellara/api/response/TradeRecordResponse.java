package com.vellara.api.response;

/**
 * Trade record result; it holds ret_code and ret_msg.
 */
public class TradeRecordResponse extends BizContentVO {

	private static final long serialVersionUID = 1L;
}
