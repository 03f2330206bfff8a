/*
 * Empty abstract base that makes every subclass Serializable.
 */
package com.vellara.api.inernal;

import java.io.Serializable;

public abstract class PoshubObject implements Serializable {

	/**
	 * 序列ID
	 */
	private static final long serialVersionUID = 1L;
}
