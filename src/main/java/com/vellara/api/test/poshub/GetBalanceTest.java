/*
 * Sends one balance query to a local getBalance endpoint and prints the request and response as
 * JSON. Both fixture builders use the same trade number, store, POS and user and differ only in
 * pay_id and in the form of dynamic_id; the test picks one by calling it.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.GetbalanceRequest;
import com.vellara.api.response.GetBalanceResponse;

import org.junit.Test;

public class GetBalanceTest {
    /**
     * Public static and reassignable; read once, when the client is built.
     */
    public static String hosturl = "http://127.0.0.1:9181/miya/api/pay/getBalance";
    @Test
    public void testChannelPayRequest() {
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret","barcode");


        // Replace this with haiding6138Request() to send the other pay_id.
        GetbalanceRequest request =  haiding6212Request();


        try {
            System.out.println(JSON.toJSONString(request));
            GetBalanceResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            // Failures are only printed, so the test passes even when the call fails.
            e.printStackTrace();
        }
    }


    private GetbalanceRequest haiding6138Request() {
        GetbalanceRequest request = new GetbalanceRequest();
        request.setTrade_no("4169112345612320241014145904");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        // pay_id is a three-digit string, so its leading zero is kept in the JSON; the other
        // builder uses "023".
        request.setPay_id("018");
        //请修改为可用付款码
        request.setDynamic_id("2020052620000001");
        return request;
    }


    private GetbalanceRequest haiding6212Request() {
        GetbalanceRequest request = new GetbalanceRequest();
        request.setTrade_no("4169112345612320241014145904");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setPay_id("023");
        //请修改为可用付款码
        request.setDynamic_id("be6649ae6fea219da587d5bf3c92cfe1");
        return request;
    }
}
