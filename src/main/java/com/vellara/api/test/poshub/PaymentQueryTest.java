/*
 * Queries a trade by its number on the local tradequery endpoint and prints the response as JSON.
 * The method name comes from PoshubConstants instead of a literal string.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.PoshubConstants;
import com.vellara.api.request.PaymentQueryRequest;
import com.vellara.api.response.BarcodeResponse;

import org.junit.Test;

public class PaymentQueryTest {
    public static String serverurl = "http://203.0.113.10:9181/miya/api/pay/tradequery";
    public static String hosturl = "http://127.0.0.1:9181/miya/api/pay/tradequery";

    @Test
    public void testPaymentQueryRequest() {
        // PoshubConstants.METHOD_QUERY keeps the method name in one shared place that other tests
        // can use too.
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret",PoshubConstants.METHOD_QUERY);

        PaymentQueryRequest request = miyaEpay();
        try {
            // The result is typed as BarcodeResponse rather than a query-specific response type.
            BarcodeResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * The query carries no amount or payment code, only the trade number, store, POS and user.
     */
    private PaymentQueryRequest miyaEpay() {
        PaymentQueryRequest request = new PaymentQueryRequest();

        request.setTrade_no("378881234561112024082616203");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        return request;
    }

}
