/*
 * Sends a single uid lookup to a remote getUid endpoint and prints the request and response as
 * JSON; the call only succeeds once the placeholder credentials and the marked dynamic_id are
 * replaced.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.GetUidRequest;
import com.vellara.api.response.GetUidResponse;

import org.junit.Test;

public class GetUidTest {
    /**
     * Points at a remote host, not the local one that most of the sibling tests use.
     */
    public static String hosturl = "http://203.0.113.10:9181/miya/api/pay/getUid";
    @Test
    public void testChannelPayRequest() {
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret","barcode");


        GetUidRequest request =  Request();


        try {
            System.out.println(JSON.toJSONString(request));
            GetUidResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the lookup request with a pay_id of "001" and no amount; each call returns a new
     * object.
     */
    private GetUidRequest Request() {
        GetUidRequest request  = new GetUidRequest();
        // Starts with store_id 37888 and pos_id 123456, matching the fields set below.
        request.setTrade_no("3788812345612320241014145904");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setPay_id("001");
        //请修改为可用付款码
        request.setDynamic_id("134208925528696524");
        return request;
    }


}
