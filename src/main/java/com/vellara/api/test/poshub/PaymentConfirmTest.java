/*
 * Sends a channel payment with an explicit pay_id and no goods lines to the remote channelPay
 * endpoint, then prints the request and the response. The request is built inline instead of by a
 * fixture method.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.ChannelPayRequest;
import com.vellara.api.response.ChannelPayResponse;

import java.math.BigDecimal;

import org.junit.Test;

public class PaymentConfirmTest {
    /**
     * serverurl is the remote address used below; hosturl names a local port with the same path.
     */
    public static String serverurl = "http://203.0.113.10:9181/miya/api/pay/channelPay";
    public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/channelPay";

    @Test
    public void testPaymentConfirmRequest() {
        // The fourth argument "channelPay" differs from the "barcode" that ChannelPayTest passes
        // for the same endpoint path.
        DefaultPoshubClient client = new DefaultPoshubClient(serverurl,
                "your_app_id","your_app_secret","channelPay");
        ChannelPayRequest request = new ChannelPayRequest();
        request.setTrade_no("20181122154801");
        request.setTrade_no("3788812345611120240722145904");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("0.01"));
        request.setDynamic_id("133901981992059786");

        // pay_id is set here, which ChannelPayTest's builders do not do.
        request.setPay_id("001");
        try {

            ChannelPayResponse resp = client.execute(request);
            // Printed after execute, so if execute throws, the request is never printed.
            System.out.println(JSON.toJSONString(request));
            System.out.println(JSON.toJSONString(resp));

        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }
}
