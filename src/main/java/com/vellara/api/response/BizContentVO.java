package com.vellara.api.response;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.inernal.PoshubObject;

/**
 * The biz_content of a hub answer: every response carries ret_code and ret_msg.
 */
public class BizContentVO extends PoshubObject {

	private static final long serialVersionUID = 1L;
	// 返回码
	private String ret_code;
	// 返回信息
	private String ret_msg;

	public String getRet_code() {
		return ret_code;
	}

	public void setRet_code(String ret_code) {
		this.ret_code = ret_code;
	}

	public String getRet_msg() {
		return ret_msg;
	}

	public void setRet_msg(String ret_msg) {
		this.ret_msg = ret_msg;
	}

	@Override
	public String toString() {
		return JSONObject.toJSONString(this);
	}
}
