/*
 * Builds a goods-detail upload with header fields and one order item that carries two discount
 * entries, then sends it through DefaultPoshubClient to the local uploadgoodsdetail endpoint. The
 * request and the response are printed as JSON with fastjson. A PosHubApiException is printed
 * instead of failing the test.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.GoodsDetailRequest;
import com.vellara.api.request.detail.DiscountInfo;
import com.vellara.api.request.detail.OrderItem;
import com.vellara.api.response.GoodsDetailResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 商品明细上传测试
 */
public class UploadgoodsdetailTest {
  public static String hosturl = "http://127.0.0.1:9080/miya/api/pay/uploadgoodsdetail";
  public static String tserveurl2   = "http://203.0.113.30:8181/miya/api/pay/uploadgoodsdetail";

  @Test
  public void testGoodsDetailRequest() {
    // The client uses hosturl. The final argument matches the last path segment of that URL.
    DefaultPoshubClient client = new DefaultPoshubClient(hosturl, "pos_test",
        "YOUR_SECRET_KEY", "uploadgoodsdetail");
    GoodsDetailRequest req = new GoodsDetailRequest();
    req.setOut_trade_no("201811281030");
    req.setStore_id("019999");
    req.setPos_id("01");
    req.setUser_id("99000000");
    req.setDt("2018-11-28 10:18:20");
    req.setModify_flag(0);
    // total_fee 2.5 equals the attached item's total_amount, which is quantity 1 times sell_price
    // 2.5 with total_discount 0.
    req.setTotal_fee(new BigDecimal("2.5"));
    req.setCurrency("CNY");
    req.setMember_no("LW10000000000");
    req.setPos_version("1");

    DiscountInfo discountInfo1 = new DiscountInfo();
    // These amounts use the double constructor. 1.0 and 2.0 are exact in binary, so the values are
    // exactly 1 and 2.
    discountInfo1.setDiscount_amount(new BigDecimal(1.0));
    discountInfo1.setDiscount_quantity(new BigDecimal(1));
    DiscountInfo discountInfo2 = new DiscountInfo();
    discountInfo2.setDiscount_amount(new BigDecimal(2.0));
    discountInfo2.setDiscount_quantity(new BigDecimal(2));
    List<DiscountInfo> discountInfoList = new ArrayList<>();
    discountInfoList.add(discountInfo1);
    discountInfoList.add(discountInfo2);
    // Amounts on items use string constructors, so each scale follows the literal: 2.5 has scale 1
    // and "1" has scale 0.
    OrderItem orderItem = new OrderItem();
    orderItem.setRow_no(1);
    orderItem.setBarcode("6941704410785");
    orderItem.setName("商品测试");
    orderItem.setQuantity(new BigDecimal("1"));
    orderItem.setSell_price(new BigDecimal("2.5"));
    orderItem.setTotal_amount(new BigDecimal("2.5"));
    orderItem.setTotal_discount(new BigDecimal("0"));
    // The discount list holds both DiscountInfo entries in the order they were added.
    orderItem.setDiscount_info_list(discountInfoList);

    OrderItem orderItem1 = new OrderItem();
    orderItem1.setBarcode("8888075014366");
    orderItem1.setName("黑名单商品");
    orderItem1.setQuantity(new BigDecimal("1"));
    orderItem1.setSell_price(new BigDecimal("2.5"));
    orderItem1.setTotal_amount(new BigDecimal("2.5"));
    orderItem1.setTotal_discount(new BigDecimal("0"));

    OrderItem orderItem2 = new OrderItem();
    orderItem2.setBarcode("000302");
    orderItem2.setName("黑名单商品2");
    orderItem2.setQuantity(new BigDecimal("1"));
    orderItem2.setSell_price(new BigDecimal("2.5"));
    orderItem2.setTotal_amount(new BigDecimal("2.5"));
    orderItem2.setTotal_discount(new BigDecimal("0"));

    // Arrays.asList returns a fixed-size list that holds only orderItem here. Any further item has
    // to be named in this call.
    req.setOrder_items(Arrays.asList(orderItem));
    try {
      GoodsDetailResponse resp = client.execute(req);
      // The request is printed only after execute returns, so nothing is printed when execute
      // throws.
      System.out.println(JSON.toJSONString(req));
      System.out.println(JSON.toJSONString(resp));
    } catch (PosHubApiException e) {
      e.printStackTrace();
    }
  }


}
