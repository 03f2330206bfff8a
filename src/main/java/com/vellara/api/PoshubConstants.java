/*
 * Shared default values for the client's query parameters: UTF-8 charset, MD5 sign type, JSON
 * format and ver 1.0. Barcode polling sends METHOD_QUERY as its method.
 */
package com.vellara.api;

public class PoshubConstants {
	/* 编码 */
	public static final String CHARTSET_UTF8 = "UTF-8";

	/* 签名方式 */
	public static final String SIGN_TYPE_MD5 = "MD5";

	/* 日期格式 */
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_TIMEZONE = "GMT+8";

	public static final String VER = "1.0";

	public static final String JAR_VERSION = "test_pos_20250113_01";
	
	public final static String FORMAT_JSON = "JSON";

	public static final String METHOD_PAY = "pay";

	public static final String METHOD_QUERY = "query";

	public static final String METHOD_VOID = "void";

	public static final String METHOD_REFUND = "refund";

}
