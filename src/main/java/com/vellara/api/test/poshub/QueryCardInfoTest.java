/*
 * Looks up card details by card number on the local querycardinfo endpoint and prints the response
 * as JSON; the request is built inline, with no trade number or amount.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.QueryCardInfoRequest;
import com.vellara.api.response.QueryCardInfoResponse;

import org.junit.Test;

public class QueryCardInfoTest {
    /**
     * serverurl is the remote alternative on the same port and path; the client uses hosturl.
     */
    public static String serverurl = "http://203.0.113.10:9080/miya/api/pay/querycardinfo";
    public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/querycardinfo";

    @Test
    public void testQueryCardInfoRequest() {
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret","querycardinfo");

        QueryCardInfoRequest request =  new QueryCardInfoRequest();
        request.setStore_id("208888");
        request.setPos_id("01");
        request.setUser_id("1234");
        request.setDt("2018-08-15 15:21:20");
        // Set to an empty string rather than left null, so fastjson writes it out; null fields are
        // dropped by default.
        request.setTrack_info("");
        request.setCard_no("69231273600146374974650237756629");
        try {
            QueryCardInfoResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }



}
