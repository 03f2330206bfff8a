/*
 * Refunds a previous trade on the local traderefund endpoint and prints the response as JSON. Each
 * refund builder links a new trade number to the trade being refunded through old_trade_no, and
 * the test sends whichever builder it calls.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.PoshubConstants;
import com.vellara.api.request.PaymentRefundRequest;
import com.vellara.api.response.PaymentRefundResponse;

import java.math.BigDecimal;

import org.junit.Test;

public class PaymentRefundTest {
    public static String serverurl = "http://203.0.113.10:9181/miya/api/pay/traderefund";
    public static String hosturl = "http://127.0.0.1:9181/miya/api/pay/traderefund";

    @Test
    public void testPaymentRefundRequest() {
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret",PoshubConstants.METHOD_REFUND);

        // Call haidingrefund6347() instead to refund the trade that
        // ChannelPayTest.haiding688Request sends.
        PaymentRefundRequest request = refund();
        try {
            PaymentRefundResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }



    private PaymentRefundRequest refund() {
        PaymentRefundRequest request = new PaymentRefundRequest();

        // The trade being refunded; its number must match one the server already has.
        request.setOld_trade_no("3788812345661120241113095017");
        // The refund's own number is old_trade_no followed by "07", which keeps it distinct from
        // the original trade.
        request.setTrade_no("378881234566112024111309501707");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        // A refund of 0.01, given as an exact BigDecimal.
        request.setRefund_fee(new BigDecimal("0.01"));

        return request;

    }


    /**
     * Refunds the trade numbered in ChannelPayTest.haiding688Request.
     */
    private PaymentRefundRequest haidingrefund6347(){
        PaymentRefundRequest request = new PaymentRefundRequest();

        request.setOld_trade_no("4169112345612320241014145904");
        // Again the refund number is old_trade_no with a two-digit suffix, here "01".
        request.setTrade_no("416911234561232024101414590401");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        // 1.5 compares equal to that trade's total_fee of 1.50, so this is a full refund; the
        // scale differs, so a check with equals would see the two as different.
        request.setRefund_fee(new BigDecimal("1.5"));

        return request;


    }



}
