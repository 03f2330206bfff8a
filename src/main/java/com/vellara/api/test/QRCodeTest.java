/*
 * Runs a one-off QR code generation for a 0.01 payment through GenerateQRCode and prints the
 * response.
 */
package com.vellara.api.test;

import com.vellara.api.inernal.GenerateQRCode;
import com.vellara.api.request.QRCodeRequest;
import com.vellara.api.response.QRCodeRequestResponse;

import java.math.BigDecimal;

public class QRCodeTest {
    public static void main(String[] args) {
        QRCodeRequest req = new QRCodeRequest();
        req.setOrder_no("3788812345612320240722182300");
        req.setPay_amt(new BigDecimal("0.01"));
        // Timestamp is the current epoch time in milliseconds, as a decimal string.
        req.setTimestamp(System.currentTimeMillis() + "");
        QRCodeRequestResponse ret = GenerateQRCode.generate(req, "YOUR_APP_KEY", "YOUR_APP_ID");
        System.out.println(ret);
    }
}
