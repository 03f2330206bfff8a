/*
 * Re-queries the hub after a barcode payment or a refund that is still pending, or that threw
 * before any reply. The original request JSON is rebound to a query request and posted repeatedly
 * through a sibling client from forInterface. This stops when the status changes or the attempt
 * count runs out. The count and the interval in seconds come from the static overrides when set,
 * otherwise from the polling.cnt and polling.interval properties.
 */
package com.vellara.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellara.api.inernal.PropUtils;
import com.vellara.api.request.PaymentQueryRequest;
import com.vellara.api.request.PaymentRefundQueryRequest;
import com.vellara.api.response.BarcodeResponse;
import com.vellara.api.response.BizContentVO;
import com.vellara.api.response.PaymentRefundResponse;

import java.util.Map;

public class PollingRequest {
	/**
	 * When non-null, these strings replace the property values and are parsed as integers.
	 */
	private static String pollingCnt = null;
	private static String pollingInterval = null;

	public static <T extends BizContentVO> T pollingEpay(String reqstr, T t,
			DefaultPoshubClient client) throws PosHubApiException {
		// bizType等于00 轮询
		boolean flag = false;
		// Polling runs when there is no response at all, or when biz_type is 00 and status is
		// 1002.
		if (t != null) {
			BarcodeResponse barcodeResponse = (BarcodeResponse) t;
			flag = "00".equals(barcodeResponse.getBiz_type())
					&& "1002".equals(barcodeResponse.getStatus());
		} else {
			flag = true;
		}
		if (flag) {
			int cnt = 0;
			int interval = 0;
			if (null == pollingCnt) {
				cnt = Integer.parseInt(PropUtils.getValueByName("polling.cnt"));
			} else {
				cnt = Integer.parseInt(pollingCnt);
			}
			if (null == pollingInterval) {
				interval = Integer.parseInt(PropUtils
						.getValueByName("polling.interval"));
			} else {
				interval = Integer.parseInt(pollingInterval);
			}
			// A count or interval of zero or less returns t unchanged, which may be null.
			if (cnt <= 0 || interval <= 0) {
				return t;
			}
			PoshubParser<BarcodeResponse> parser = new DefaultPoshubParser<BarcodeResponse>(
					BarcodeResponse.class);
			// Only fields whose names match PaymentQueryRequest carry over from the original
			// request.
			JSONObject jsonObj = JSONObject.parseObject(reqstr);
			PaymentQueryRequest request = JSONObject.toJavaObject(jsonObj,
					PaymentQueryRequest.class);
			String data = JSON.toJSONString(request);
			client = client.forInterface("barcode", "tradequery", PoshubConstants.METHOD_QUERY);
			// The query map is signed once and reused, so every attempt sends the same timestamp
			// and sign.
			Map<String, String> queryMap = client.buildQueryMapWithSign(data); // 获取url参数并包含sign
			for (; cnt > 0; cnt--) {
				BarcodeResponse resp = null;
				try {
					// Any failed attempt ends polling at once with PosHubApiException instead of
					// trying again.
					resp = client.doPost(queryMap, parser, data); // 发起post请求
				} catch (Exception e1) {
					throw new PosHubApiException("超时异常!");
				}
				// Empty replies keep the previous t; a 404 reply has no status, so it differs from
				// 1002 and is returned at once.
				if (resp != null) {
					if (!"1002".equals(resp.getStatus())) {
						return (T) resp;
					}
					t = (T) resp;
				}
				try {
					// The sleep also follows the last attempt, so a count of 3 with interval 5
					// means up to 3 posts and 15 seconds of sleeping. Once interrupted, each later
					// sleep throws at once because the flag is restored, so the remaining attempts
					// run back to back.
					Thread.sleep(interval * 1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		return t;
	}

	public static <T extends BizContentVO> T pollingRefund(String reqstr, T t,
			DefaultPoshubClient client) throws PosHubApiException {
		boolean flag = false;
		if (t != null) {
			PaymentRefundResponse refundResponse = (PaymentRefundResponse) t;
			// Same rule as pollingEpay, with status 2002, the traderefundQuery endpoint and the
			// method refundquery.
			flag = "00".equals(refundResponse.getBiz_type())
					&& "2002".equals(refundResponse.getStatus());
		} else {
			flag = true;
		}
		if (flag) {
			int cnt = 0;
			int interval = 0;
			if (null == pollingCnt) {
				cnt = Integer.parseInt(PropUtils.getValueByName("polling.cnt"));
			} else {
				cnt = Integer.parseInt(pollingCnt);
			}
			if (null == pollingInterval) {
				interval = Integer.parseInt(PropUtils
						.getValueByName("polling.interval"));
			} else {
				interval = Integer.parseInt(pollingInterval);
			}
			if (cnt <= 0 || interval <= 0) {
				return t;
			}
			PoshubParser<PaymentRefundResponse> parser = new DefaultPoshubParser<PaymentRefundResponse>(
					PaymentRefundResponse.class);
			JSONObject jsonObj = JSONObject.parseObject(reqstr);
			PaymentRefundQueryRequest request = JSONObject.toJavaObject(jsonObj,
					PaymentRefundQueryRequest.class);
			String data = JSON.toJSONString(request);
			client = client.forInterface("traderefund", "traderefundQuery", "refundquery");
			Map<String, String> queryMap = client.buildQueryMapWithSign(data); // 获取url参数并包含sign
			for (; cnt > 0; cnt--) {
				PaymentRefundResponse resp = null;
				try {
					resp = client.doPost(queryMap, parser, data); // 发起post请求
				} catch (Exception e1) {
					throw new PosHubApiException("超时异常!");
				}
				if (resp != null) {
					if (!"2002".equals(resp.getStatus())) {
						return (T) resp;
					}
					t = (T) resp;
				}
				try {
					Thread.sleep(interval * 1000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		return t;
	}

}
