/*
 * Checks GenerateQRCode.generate, which turns a QRCodeRequest plus an app key and app id into a
 * response. Its ret_code gives success or the missing field, and its full path is the H5RequestUrl
 * property followed by ?t= and the comma-joined amount, order number, timestamp, app id and an
 * uppercase hex sign.
 */
package com.vellara.api.inernal;

import static org.junit.Assert.assertEquals;

import com.vellara.api.request.QRCodeRequest;
import com.vellara.api.response.QRCodeRequestResponse;

import java.math.BigDecimal;

import org.junit.Test;

public class GenerateQRCodeTest {

    @Test
    public void linkCarriesTheFieldsAndTheirSign() {
        QRCodeRequest req = new QRCodeRequest();
        req.setPay_amt(new BigDecimal("0.01"));
        req.setOrder_no("A1");
        req.setTimestamp("1530000000");
        QRCodeRequestResponse resp = GenerateQRCode.generate(req, "YOUR_APP_KEY", "YOUR_APP_ID");
        assertEquals("00", resp.getRet_code());
        assertEquals(PropUtils.getValueByName("H5RequestUrl")
                + "?t=0.01,A1,1530000000,YOUR_APP_ID,7713C35D3B106AC31D787962060508CD",
                resp.getQRCodeFullPath());
    }

    @Test
    public void missingFieldsGiveTheCodeOfTheLastFailingCheck() {
        QRCodeRequest req = new QRCodeRequest();
        // An empty request gets 1004 even though pay_amt and order_no are missing too, whose lone
        // absence gives 1001 and 1003, so several missing fields still give back a single code.
        assertEquals("1004", GenerateQRCode.generate(req, "k", "a").getRet_code());
        req.setOrder_no("A1");
        req.setTimestamp("1530000000");
        assertEquals("1001", GenerateQRCode.generate(req, "k", "a").getRet_code());
        req.setPay_amt(new BigDecimal("0.01"));
        // The same request is reused, so timestamp and pay_amt stay set and only order_no is
        // missing for 1003.
        req.setOrder_no(null);
        assertEquals("1003", GenerateQRCode.generate(req, "k", "a").getRet_code());
    }
}
