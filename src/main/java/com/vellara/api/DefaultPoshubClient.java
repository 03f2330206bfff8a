/*
 * Sends signed JSON requests to a POS hub over HTTP and turns each reply into the response class
 * the request names. execute serializes the request once, and buildQueryMapWithSign adds an MD5
 * signature over the sorted query parameters, that body and the secret. doPost then posts it and
 * parses biz_content through DefaultPoshubParser. When the URL's last path segment is barcode or
 * traderefund, pending or failed calls go to PollingRequest, which derives a sibling client
 * through forInterface and reuses buildQueryMapWithSign and doPost. Outcomes still pending, or
 * cancels not at status 3000, are written through OperateErrorlog. In mock mode, MockData objects
 * are returned and nothing is posted.
 */
package com.vellara.api;

import com.alibaba.fastjson.JSON;
import com.vellara.api.inernal.PoshubHttpUtils;
import com.vellara.api.inernal.PoshubMD5Util;
import com.vellara.api.inernal.PoshubMockUtil;
import com.vellara.api.inernal.PoshubTimeUtils;
import com.vellara.api.request.BarCodeRequest;
import com.vellara.api.request.PaymentRefundRequest;
import com.vellara.api.request.PaymentReverseRequest;
import com.vellara.api.response.BarcodeResponse;
import com.vellara.api.response.BizContentVO;
import com.vellara.api.response.GoodsDetailResponse;
import com.vellara.api.response.PaymentConfirmResponse;
import com.vellara.api.response.PaymentRefundResponse;
import com.vellara.api.response.PaymentReverseResponse;
import com.vellara.api.response.QueryCardInfoResponse;
import com.vellara.api.response.UnFreezeResponse;
import com.vellara.api.test.MockData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.log4j.Logger;

public class DefaultPoshubClient implements PoshubClient {

	private String url;
	private String appid;
	/**
	 * Sent as the method query parameter and included in the signature; with the three-argument
	 * constructor and no setMethod it stays null, and the signed text then contains methodnull.
	 */
	private String method;
	private String secret;
	private String sign_type = PoshubConstants.SIGN_TYPE_MD5;
	private String format = PoshubConstants.FORMAT_JSON;
	private String charset = PoshubConstants.CHARTSET_UTF8;
	private String ver = PoshubConstants.VER;
	/**
	 * Both timeouts go unchanged to PoshubHttpUtils.doPost on every post; clients built by
	 * forInterface start from these same defaults.
	 */
	private int connectTimeout = 15000;
	private int readTimeout = 15000;
	/**
	 * The static block sets the JVM-wide sun.net.http.retryPost property to false, so
	 * HttpURLConnection does not silently resend a POST after a failed attempt; this affects every
	 * HTTP client in the process once the class loads.
	 */
	private static Logger logger;
	static {
		// 默认关闭POST重试
		System.setProperty("sun.net.http.retryPost", "false");
		logger = Logger.getLogger(DefaultPoshubClient.class);

	}

	/**
	 * @param url
	 *            poshub服务端接口路径
	 * @param appid
	 *            商户申请的appid
	 * @param secret
	 *            商户申请appid配套的密钥
	 */
	public DefaultPoshubClient(String url, String appid, String secret) {
		this.url = url;
		this.appid = appid;
		this.secret = secret;
	}

	public DefaultPoshubClient(String url, String appid, String secret,
			String method) {
		this(url, appid, secret);
		this.method = method;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	@Override
	public <T extends BizContentVO> T execute(PoshubRequest<T> request)
			throws PosHubApiException {
		return this._execute(request); // 直接发起
	}

	private <T extends BizContentVO> T _execute(PoshubRequest<T> request)
			throws PosHubApiException {

		Class<T> respcls = request.responseClass();
		logger.info("poshubUtils request: " + JSON.toJSONString(request));
		PoshubParser<T> parser = new DefaultPoshubParser<T>(respcls);
		// The signature covers this exact string, so the same string must be posted as the body.
		String data = JSON.toJSONString(request);
		Map<String, String> queryMap = buildQueryMapWithSign(data); // 获取url参数并包含sign
		// 测试
		if (PoshubMockUtil.isMock()) {
			// Mock mode skips the network after signing; ret_code and ret_msg are overwritten here
			// whatever MockData filled in.
			T mockData = (T) mock(request.responseClass());
			mockData.setRet_code("0000");
			mockData.setRet_msg("success");
			return mockData;
		}
		T t = null;
		try {
			t = doPost(queryMap, parser, data); // 发起post请求
		} catch (Exception e) {
			// The branch is chosen from the last URL segment, not from the method field it
			// shadows; for example ".../api/traderefund" gives traderefund.
			String method = url.substring(url.lastIndexOf("/")+1);
			if ("tradecancel".equals(method)) {
				// 异常的情况下，把撤销失败的单子记录至错误日志
				PaymentReverseResponse resp = new PaymentReverseResponse();
				// This branch logs a synthetic code 99 response but does not return, so it falls
				// through to the final log line and the caller gets null.
				resp.setRet_code("99");
				resp.setRet_msg("jar包出现异常");
				PaymentReverseRequest req = (PaymentReverseRequest) request;
				new OperateErrorlog().addErrorlog(resp, req);
			} else if ("traderefund".equals(method)) {
				// 如果退货接口超时，则执行轮询
				t = PollingRequest.pollingRefund(data, t, this);
				// 最终的轮询结果，2002轮询失败记录错误日志；轮询无结果时仍按处理中(2002)返回并记录
				PaymentRefundResponse resp = (PaymentRefundResponse) t;
				// Polling can still yield null, for example when polling.cnt or polling.interval
				// is not positive or every reply is empty, so a response with status 2002 is built
				// to be logged and returned.
				if (resp == null) {
					resp = new PaymentRefundResponse();
					resp.setRet_code("99");
					resp.setRet_msg("jar包出现异常");
					resp.setStatus("2002");
					t = (T) resp;
				}
				if ("2002".equals(resp.getStatus())) {
					PaymentRefundRequest req = (PaymentRefundRequest) request;
					new OperateErrorlog().addErrorlog(resp, req);
				}
				logger.info("poshubUtils response: " + t.toString());
				return t;
			} else if ("barcode".equals(method)) {
				// 如果刷卡或扫码接口超时，则执行轮询
				t = PollingRequest.pollingEpay(data, t, this);
				// 轮询无结果时仍按处理中(1002)返回并记录错误日志
				BarcodeResponse resp = (BarcodeResponse) t;
				// Same fallback as the refund branch, with status 1002 for a barcode payment.
				if (resp == null) {
					resp = new BarcodeResponse();
					resp.setRet_code("99");
					resp.setRet_msg("jar包出现异常");
					resp.setStatus("1002");
					t = (T) resp;
				}
				if ("1002".equals(resp.getStatus())) {
					BarCodeRequest req = (BarCodeRequest) request;
					new OperateErrorlog().addErrorlog(resp, req);
				}
				logger.info("poshubUtils response: " + t.toString());
				return t;
			}
			// Exceptions on any other endpoint end in null rather than a thrown exception.
			logger.info("jar包出现异常:"+e.getMessage(), e);
			return null;
		}
		// 刷卡或扫码处理中，则执行轮询
		if (t instanceof BarcodeResponse
				&& "barcode".equals(url.substring(url.lastIndexOf("/")+1))) {
			t = PollingRequest.pollingEpay(data, t, this);
			BarcodeResponse resp = (BarcodeResponse) t;
			if ("1002".equals(resp.getStatus())) {
				BarCodeRequest req = (BarCodeRequest) request;
				new OperateErrorlog().addErrorlog(resp, req);
			}
		}
		// 退货处理中，则执行轮询
		if (t instanceof PaymentRefundResponse
				&& "traderefund".equals(url.substring(url.lastIndexOf("/")+1))) {
			t = PollingRequest.pollingRefund(data, t, this);
			// 最终的轮询结果，2002轮询失败记录错误日志
			PaymentRefundResponse resp = (PaymentRefundResponse) t;
			if ("2002".equals(resp.getStatus())) {
				PaymentRefundRequest req = (PaymentRefundRequest) request;
				new OperateErrorlog().addErrorlog(resp, req);
			}
		}
		// 最终结果撤销成功则不记录
		if (t instanceof PaymentReverseResponse) {
			PaymentReverseResponse resp = (PaymentReverseResponse) t;
			if (!"3000".equals(resp.getStatus())) {
				PaymentReverseRequest req = (PaymentReverseRequest) request;
				new OperateErrorlog().addErrorlog(resp, req);
			}
		}
		
		// String concatenation is used because t can be null here when the parser found an empty
		// reply.
		logger.info("poshubUtils response: " + t);
		return t;
	}

	// mock相应数据
	private Object mock(Class<?> t) {
		if (t.equals(GoodsDetailResponse.class)) {
			return MockData.mockGoodsDetailResponse();
		} else if (t.equals(BarcodeResponse.class)) {
			// 随机生成业务类型
			String bizType = null;
			// nextInt(6) yields 0 to 5; 0 and 5 both map to 05, so 05 comes up twice as often as
			// each other type.
			int tmp = new Random().nextInt(6);
			if (tmp == 1) {
				bizType = "00";
			} else if (tmp == 2) {
				bizType = "02";
			} else if (tmp == 3) {
				bizType = "03";
			} else if (tmp == 4) {
				bizType = "04";
			} else {
				bizType = "05";
			}
			return MockData.mockBarcodeResponse(bizType);
		} else if (t.equals(PaymentRefundResponse.class)) {
			return MockData.mockPaymentRefundResponse();
		} else if (t.equals(PaymentReverseResponse.class)) {
			return MockData.mockPaymentReverseResponse();
		} else if (t.equals(PaymentConfirmResponse.class)) {
			return MockData.mockPaymentConfirmResponse();
		} else if (t.equals(UnFreezeResponse.class)) {
			return MockData.mockUnfreezeResponse();
		} else if (t.equals(QueryCardInfoResponse.class)) {
			return MockData.mockQueryCardInfoResponse();
		}
		return null;
	}

	public <T extends BizContentVO> T doPost(Map<String, String> queryMap,
			PoshubParser<T> parser, String body) throws Exception {

		String res = PoshubHttpUtils.doPost(url, queryMap, body,
				PoshubConstants.CHARTSET_UTF8, connectTimeout, readTimeout);
		// PoshubHttpUtils signals an unreachable server with the literal string 404, which becomes
		// a fresh instance of the response class with ret_code 404 and no status; that instance
		// needs a public no-argument constructor.
		if ("404".equals(res)) {
			Class<T> respcls = parser.getResponseClass();
			T ret = respcls.newInstance();
			ret.setRet_code("404");
			ret.setRet_msg("无法连接");
			return ret;
		}
		return parser.parse(res);
	}

	/**
	 * 轮询用：同一商户在另一接口上的客户端，本客户端的url和method不变
	 */
	DefaultPoshubClient forInterface(String from, String to, String method) {
		// String.replace swaps every occurrence, so ".../api/barcode" with barcode to tradequery
		// gives ".../api/tradequery", and any other occurrence of the text in the URL changes too.
		return new DefaultPoshubClient(url.replace(from, to), appid, secret, method);
	}

	/**
	 * The signature is computed before the sign key is added; sign also skips that key.
	 */
	public Map<String, String> buildQueryMapWithSign(String data) {
		Map<String, String> queryMap = buildQueryMap();
		String sign = sign(queryMap, data); // 获取签名结果
		queryMap.put("sign", sign);
		return queryMap;
	}

	private Map<String, String> buildQueryMap() {
		Map<String, String> queryMap = new HashMap<String, String>();
		queryMap.put("appid", appid);
		queryMap.put("charset", charset);
		queryMap.put("format", format);
		queryMap.put("method", method);
		queryMap.put("sign_type", sign_type);
		try {
			// The timestamp is URL-encoded before signing, so the signature covers the encoded
			// form, where spaces become + and colons become %3A; each call takes a new timestamp.
			queryMap.put(
					"timestamp",
					URLEncoder.encode(
							PoshubTimeUtils
									.formatter("yyyy-MM-dd HH:mm:ss.SSS"),
							PoshubConstants.CHARTSET_UTF8));
		} catch (UnsupportedEncodingException e) {
			// On failure the timestamp key is simply absent from both the query and the signature.
			e.printStackTrace();
		}
		queryMap.put("ver", ver);

		return queryMap;
	}

	private String sign(Map<String, String> queryMap, String data) {

		// Keys sort to appid, charset, format, method, sign_type, timestamp, ver; sign_type is
		// skipped. Each key is joined directly to its value with no separators, giving
		// appidAcharsetUTF-8formatJSONmethodpaytimestamp...ver1.0, and the body and then the
		// secret are appended before MD5.
		String[] keys = queryMap.keySet().toArray(new String[0]);
		Arrays.sort(keys);
		StringBuilder targetSign = new StringBuilder();
		for (String key : keys) {
			if (key.equals("sign") || key.equals("sign_type")) {
				continue;
			}
			targetSign.append(key).append(queryMap.get(key));
		}
		targetSign.append(data);
		targetSign.append(this.secret);
		// md5签名
		return PoshubMD5Util.MD5(targetSign.toString());
	}
}
