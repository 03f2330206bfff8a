/*
 * Sends one unfreeze request for a member through DefaultPoshubClient and prints only the JSON
 * response, not the request.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.UnFreezeRequest;
import com.vellara.api.response.UnFreezeResponse;

import org.junit.Test;

/**
 * 解冻请求示例。
 *
 */
public class UnFreezeTest {
  public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/unfreeze";
  public static String serverurl = "http://203.0.113.20:8181/miya/api/pay/unfreeze";
  @Test
  public void testUnFreezeRequest() {
    // This test passes serverurl rather than hosturl to the client. The last argument matches the
    // final path segment of the URL.
    DefaultPoshubClient client = new DefaultPoshubClient(serverurl, "pos_test",
        "YOUR_SECRET_KEY", "unfreeze");
    UnFreezeRequest req = new UnFreezeRequest();
    req.setOut_trade_no("201811141431");
    req.setStore_id("012552");
    req.setPos_id("01");
    req.setUser_id("99000000");
    req.setDt("2018-10-19 17:31:20");
    req.setMember_no("LW10000000000");
    // A PosHubApiException is only printed, so the test still passes when the call fails.
    try {
      UnFreezeResponse resp = client.execute(req);
      System.out.println(JSON.toJSONString(resp));
    } catch (PosHubApiException e) {
      e.printStackTrace();
    }
  }
}
