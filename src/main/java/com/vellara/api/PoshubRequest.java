/*
 * Names the response class that execute parses the reply into.
 */
package com.vellara.api;

import com.vellara.api.response.BizContentVO;

public interface PoshubRequest<T extends BizContentVO> {
	
	Class<T> responseClass();
}
