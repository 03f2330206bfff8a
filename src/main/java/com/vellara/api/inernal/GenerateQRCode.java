/*
 * Builds the H5 payment link that a QR code encodes. It validates the request, then appends
 * amount, order number, timestamp and appid to the configured H5RequestUrl as a comma-separated t
 * parameter. The link ends with an uppercased SignUtils.md5 digest of the same values plus the
 * secret. The configured URLs are read on first use and kept in static fields for the life of the
 * class.
 */
package com.vellara.api.inernal;

import com.vellara.api.request.QRCodeRequest;
import com.vellara.api.response.QRCodeRequestResponse;

import org.apache.log4j.Logger;

/**
 * 二维码生成工具。
 */
public class GenerateQRCode {

    private static String QRCodeUrl;
    private static String H5RequestUrl;
    private static Logger logger = Logger.getLogger(GenerateQRCode.class);

    public static QRCodeRequestResponse generate(QRCodeRequest request, String secret, String appid) {
        QRCodeRequestResponse resp = new QRCodeRequestResponse();
        //参数校验
        QRCodeRequestResponse checkParamResp = checkParam(request, resp);
        // checkParam returns the same resp object, so a non-null code here means validation failed
        // and the error response is returned as is.
        if (checkParamResp.getRet_code() != null) {
            return checkParamResp;
        }
        //拼凑二维码请求的url。
        StringBuilder sb = new StringBuilder();
        if (null == H5RequestUrl) {
            H5RequestUrl = PropUtils.getValueByName("H5RequestUrl");
        }
        sb.append(H5RequestUrl);
        // For example, amount 0.01, order A1, timestamp 1700000000 and appid X give
        // ?t=0.01,A1,1700000000,X, followed by the signature. The signature covers those four
        // values and then the secret.
        sb.append("?t=");
        sb.append(request.getPay_amt()).append(",");
        sb.append(request.getOrder_no()).append(",");
        sb.append(request.getTimestamp()).append(",");
        sb.append(appid).append(",");
        sb.append(getSignStr(request, secret, appid));
        logger.info("要生成的二维码的信息:" + sb.toString());
        if (null == QRCodeUrl) {
            QRCodeUrl = PropUtils.getValueByName("QRCodeUrl");
        }
        try {
            resp.setRet_code("00");
            resp.setRet_msg("success");
            resp.setQRCodeFullPath(sb.toString());
        } catch (Exception e) {
            resp.setRet_code("99");
            resp.setRet_msg("生成二维码失败，错误信息:" + e.getMessage());
            logger.error("生成二维码失败:", e);
        }
        return resp;
    }


    /**
     * 参数校验，错误时在响应中设置错误码和错误信息。
     */
    private static QRCodeRequestResponse checkParam(QRCodeRequest request, QRCodeRequestResponse resp) {
        // Checks run in order and each one overwrites the code, so when several fields are null
        // the last failing check wins; a missing amount and timestamp together report 1004.
        if (request.getPay_amt() == null) {
            resp.setRet_code("1001");
            resp.setRet_msg("支付金额不能为空");
        }
        if (request.getOrder_no() == null) {
            resp.setRet_code("1003");
            resp.setRet_msg("订单号不能为空");
        }
        if (request.getTimestamp() == null) {
            resp.setRet_code("1004");
            resp.setRet_msg("时间戳不能为空");
        }
        return resp;
    }

    private static String getSignStr(QRCodeRequest request, String secret, String appid) {
        StringBuilder sb = new StringBuilder();
        sb.append(request.getPay_amt()).append(",");
        sb.append(request.getOrder_no()).append(",");
        sb.append(request.getTimestamp()).append(",");
        sb.append(appid).append(",");
        sb.append(secret);
        try {
            return SignUtils.md5(sb.toString()).toUpperCase();
        } catch (Exception e) {
            return "";
        }
    }
}
