/*
 * Contract for turning a raw reply string into a typed response.
 */
package com.vellara.api;

import com.vellara.api.response.BizContentVO;

public interface PoshubParser<T extends BizContentVO> {

	T parse(String resp) throws PosHubApiException;

	Class<T> getResponseClass() throws PosHubApiException;
}
