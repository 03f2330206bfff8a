/*
 * Builds one trade record request, sends it through DefaultPoshubClient to the local tradeRecord
 * endpoint and prints the request and the response as JSON. The request and response types are
 * PaymentConfirmRequest and PaymentConfirmResponse.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.PaymentConfirmRequest;
import com.vellara.api.response.PaymentConfirmResponse;

import java.math.BigDecimal;

import org.junit.Test;

public class TradeRecordTest {
  /**
   * Two endpoint URLs are defined, but only hosturl reaches the client, so changing the target
   * means changing the constructor argument.
   */
  public static String serverurl = "http://203.0.113.10:9080/miya/api/pay/tradeRecord";
  public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/tradeRecord";

  @Test public void testTradeRecordRequest() {
    DefaultPoshubClient client = new DefaultPoshubClient(hosturl, "pos_test",
        "YOUR_SECRET_KEY", "tradeRecord");
    PaymentConfirmRequest req = new PaymentConfirmRequest();
    req.setTrade_no("2088801000001020240627162900");
    req.setStore_id("208888");
    req.setPos_id("01");
    req.setUser_id("99000000");
    req.setDt("2024-06-27 17:18:20");
    // Built from a string, so the BigDecimal holds exactly 7.5 with scale 1.
    req.setTotal_fee(new BigDecimal("7.5"));
    req.setMember_no("123456789");

    try {
      PaymentConfirmResponse resp = client.execute(req);
      System.out.println(JSON.toJSONString(req));
      System.out.println(JSON.toJSONString(resp));
    } catch (PosHubApiException e) {
      e.printStackTrace();
    }
  }
}
