/*
 * Turns a raw reply into the requested response type by reading its biz_content object and binding
 * it with fastjson to the class given at construction.
 */
package com.vellara.api;

import com.alibaba.fastjson.JSONObject;
import com.vellara.api.response.BizContentVO;

import org.apache.log4j.Logger;

public class DefaultPoshubParser<T extends BizContentVO> implements
		PoshubParser<T> {
	private static Logger logger = Logger.getLogger(DefaultPoshubParser.class);
	private Class<T> clazz;

	public DefaultPoshubParser(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	public T parse(String resp) throws PosHubApiException {
		JSONObject res = JSONObject.parseObject(resp);
		// A null or {} reply is logged and yields null, which callers treat as no result.
		if (res == null || res.isEmpty()) {
			logger.error("调用 poshub 服务端出现异常，返回结果为空");
			return null;
		}
		// Only biz_content is bound; other top-level fields such as sign are not read.
		JSONObject content = res.getJSONObject("biz_content");
		return JSONObject.parseObject(content.toJSONString(),
				this.getResponseClass());
	}

	@Override
	public Class<T> getResponseClass() throws PosHubApiException {
		return this.clazz;
	}
}
