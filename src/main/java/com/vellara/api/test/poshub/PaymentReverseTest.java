/*
 * Sends a trade cancellation to the local tradecancel endpoint and prints the response as JSON.
 * The private builders each describe one cancellable trade with out_trade_no, trade_no, store,
 * POS, user and a timestamp string; the test sends whichever builder it calls.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.PaymentReverseRequest;
import com.vellara.api.response.PaymentReverseResponse;

import org.junit.Test;

public class PaymentReverseTest {
    /**
     * serverurl names a different remote host and port from the sibling tests; the client below
     * uses hosturl.
     */
    public static String serverurl = "http://203.0.113.20:8181/miya/api/pay/tradecancel";
    public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/tradecancel";

    @Test
    public void testPaymentReverseRequest() {
        // Method name "cancel"; the other tests each pass their own method name.
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret","cancel");

        // Replace with another builder below to cancel a different trade.
        PaymentReverseRequest request =  yourenCouponReverse();

        try {
            PaymentReverseResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            // Caught and printed, so the test does not fail on a failed cancellation.
            e.printStackTrace();
        }
    }
    /**
     * trade_no is out_trade_no followed by two more digits, here "02"; most builders below follow
     * this pattern.
     */
    private PaymentReverseRequest kagouEpayReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("201809172140");
        request.setTrade_no("20180917214002");
        request.setStore_id("019998");
        request.setPos_id("01");
        request.setUser_id("99000000");
        // dt is a plain "yyyy-MM-dd HH:mm:ss" string, not a date object, so its format is not
        // checked here.
        request.setDt("2018-09-06 12:22:20");
        return  request;
    }

    /**
     * Here trade_no does not begin with out_trade_no, unlike most builders in this class.
     */
    private PaymentReverseRequest kagouCardReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("2018083111001000");
        request.setTrade_no("2018091011081002");
        request.setStore_id("019998");
        request.setPos_id("01");
        request.setUser_id("99000000");
        request.setDt("2018-08-13 15:15:20");
        return  request;
    }

    /**
     * Both numbers start with the store_id "208888", and trade_no appends "04".
     */
    private PaymentReverseRequest yourenCouponReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("2088880210981");
        request.setTrade_no("208888021098104");
        request.setStore_id("208888");
        request.setPos_id("01");
        request.setUser_id("00000002");
        request.setDt("2018-08-11 18:15:20");
        return  request;
    }

    /**
     * trade_no is out_trade_no plus "01".
     */
    private PaymentReverseRequest miyaEpayReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("201811281030");
        request.setTrade_no("20181128103001");
        request.setStore_id("019999");
        request.setPos_id("01");
        request.setUser_id("99000000");
        request.setDt("2018-08-10 17:21:20");
        return  request;
    }


    /**
     * out_trade_no and trade_no are the same value in this builder.
     */
    private PaymentReverseRequest miyaCouponReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("2018081518301012");
        request.setTrade_no("2018081518301012");
        request.setStore_id("019999");
        request.setPos_id("01");
        request.setUser_id("0006");
        request.setDt("2018-08-10 17:21:20");
        return  request;
    }

    /**
     * trade_no is out_trade_no plus "06"; the store matches yourenCouponReverse.
     */
    private PaymentReverseRequest yunkeReverse() {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no("201811131620");
        request.setTrade_no("20181113162006");
        request.setStore_id("208888");
        request.setPos_id("01");
        request.setUser_id("99000000");
        request.setDt("2018-08-10 17:21:20");
        return  request;
    }
}
