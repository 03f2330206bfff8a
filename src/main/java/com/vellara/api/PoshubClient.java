package com.vellara.api;

import com.vellara.api.response.BizContentVO;

public interface PoshubClient {

	/**
	 * @Title: execute
	 * @Description: 默认发起请求的方法
	 * @param <T>
	 * @param request
	 * @return
	 * @throws PosHubApiException
	 */
	<T extends BizContentVO> T execute(PoshubRequest<T> request)
			throws PosHubApiException;
}
