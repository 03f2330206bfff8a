/*
 * Builds channel-payment requests and sends one of them to a local channelPay endpoint, printing
 * the request and the response as JSON. Each private builder returns a new ChannelPayRequest with
 * its own GoodsDetail list and, where used, its own channel JSONObject, so the builders share no
 * state. Later builders add more fields than earlier ones: first item numbers and discounts, then
 * line amounts and category codes, then standard and paid amounts. The test method calls one
 * builder, so changing that call is how a different payload is sent.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.ChannelPayRequest;
import com.vellara.api.request.detail.GoodsDetail;
import com.vellara.api.response.ChannelPayResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChannelPayTest {
    /**
     * Public, static and not final, so other code could reassign it; the client below reads it
     * once, when it is constructed.
     */
    public static String hosturl = "http://127.0.0.1:9181/miya/api/pay/channelPay";
    /**
     * Runs as a JUnit test with no assertions, so it only shows the traffic: the printed request
     * and response are what a maintainer compares by eye.
     */
    @Test
    public void testChannelPayRequest() {
        // The credentials are placeholders and must be replaced before the server will accept the
        // call; the fourth argument is "barcode" here, while PaymentConfirmTest passes
        // "channelPay" for the same path.
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl,
                "your_app_id","your_app_secret","barcode");
        // Swap this call for another builder in this class to send that payload instead; nothing
        // else in the method depends on which builder is used.
        ChannelPayRequest request =  haiding688Request();

        try {
            // Printed before execute, so the payload stays visible even when the call throws.
            System.out.println(JSON.toJSONString(request));
            ChannelPayResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            // The exception is caught and printed, not rethrown, so the test passes whatever the
            // server answers, including when it cannot be reached.
            e.printStackTrace();
        }



    }



    /**
     * The leanest payload: no pos_trade_no and no channel, and goods lines carry only id, name,
     * quantity and the two prices. Fields left null are left out of fastjson's output by default.
     */
    private ChannelPayRequest miyaEpayRequest() {
        ChannelPayRequest request = new ChannelPayRequest();

        // The trade number starts with the store_id and pos_id values set just below, a pattern
        // every trade number in these files follows.
        request.setTrade_no("37888123456001202409021617");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        // BigDecimal is built from a string so the value is exact; new BigDecimal(0.01) would
        // carry the binary error of the double.
        request.setTotal_fee(new BigDecimal("0.01"));
        //请修改为可用付款码
        request.setDynamic_id("287100194946628705");


        // An ArrayList keeps insertion order, so the goods lines appear in the JSON in the order
        // they are added.
        List<GoodsDetail> list = new ArrayList<GoodsDetail>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setGoods_id("6941704410785");
        goodsDetail1.setGoods_name("商品测试");
        // "1.00" has scale 2, while "1" below has scale 0; the two compare as equal with compareTo
        // but not with equals.
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("1.00"));
        goodsDetail1.setCost_price(new BigDecimal("2.00"));
        list.add(goodsDetail1);

        GoodsDetail goodsDetail2 = new GoodsDetail();
        goodsDetail2.setGoods_id("6941704410786");
        goodsDetail2.setGoods_name("商品测试");
        // Quantity may be fractional, here 1.50 units at a sell price of 2.00.
        goodsDetail2.setQuantity(new BigDecimal("1.50"));
        goodsDetail2.setSell_price(new BigDecimal("2.00"));
        goodsDetail2.setCost_price(new BigDecimal("3.00"));
        list.add(goodsDetail2);

        GoodsDetail goodsDetail3 = new GoodsDetail();
        goodsDetail3.setGoods_id("6941704410787");
        goodsDetail3.setGoods_name("商品测试");
        goodsDetail3.setQuantity(new BigDecimal("1"));
        goodsDetail3.setSell_price(new BigDecimal("3.5"));
        goodsDetail3.setCost_price(new BigDecimal("4.5"));
        list.add(goodsDetail3);

        request.setGoodsdetail(list);

        return request;


    }

    /**
     * Extends the basic payload with a pos_trade_no, an item number and a discount amount per
     * line, and a channel object.
     */
    private ChannelPayRequest haiding6313Request() {
        ChannelPayRequest request = new ChannelPayRequest();

        request.setTrade_no("3788812345612320240925145903");
        // Differs from trade_no only in its final digit, so the two are distinct values.
        request.setPos_trade_no("3788812345612320240925145902");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("0.01"));

        //请修改为可用付款码
        request.setDynamic_id("961612148862700531");


        List<GoodsDetail> list = new ArrayList<GoodsDetail>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        // Item numbers run 1, 2, 3 in the same order as the list.
        goodsDetail1.setItemno("1");
        goodsDetail1.setGoods_id("6941704410785");
        goodsDetail1.setGoods_name("商品测试");
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("1.00"));
        goodsDetail1.setCost_price(new BigDecimal("2.00"));
        // Every line in this builder carries the same discount of 1.00.
        goodsDetail1.setFavamount(new BigDecimal("1.00"));
        list.add(goodsDetail1);

        GoodsDetail goodsDetail2 = new GoodsDetail();
        goodsDetail2.setItemno("2");
        goodsDetail2.setGoods_id("6941704410786");
        goodsDetail2.setGoods_name("商品测试");
        goodsDetail2.setQuantity(new BigDecimal("1.50"));
        goodsDetail2.setSell_price(new BigDecimal("2.00"));
        goodsDetail2.setCost_price(new BigDecimal("3.00"));
        goodsDetail2.setFavamount(new BigDecimal("1.00"));
        list. add(goodsDetail2);

        GoodsDetail goodsDetail3 = new GoodsDetail();
        goodsDetail3.setItemno("3");
        goodsDetail3.setGoods_id("6941704410787");
        goodsDetail3.setGoods_name("商品测试");
        goodsDetail3.setQuantity(new BigDecimal("1"));
        goodsDetail3.setSell_price(new BigDecimal("3.5"));
        goodsDetail3.setCost_price(new BigDecimal("4.5"));
        goodsDetail3.setFavamount(new BigDecimal("1.00"));
        list.add(goodsDetail3);

        request.setGoodsdetail(list);


        // A fresh JSONObject per builder, so editing one builder's channel cannot change what
        // another builder sends.
        JSONObject channel = new JSONObject();

        channel.put("id","11");
        channel.put("type","POS");

        request.setChannel(channel);


        return request;


    }

    /**
     * Adds a line amount, a code, brand and goods category codes, and a specifications value to
     * each goods line, for store 41691.
     */
    private ChannelPayRequest haiding6343Request() {
        ChannelPayRequest request = new ChannelPayRequest();

        request.setTrade_no("4169112345612320241014145904");
        // Unlike the previous builder, pos_trade_no here is a short value that shares no prefix
        // with trade_no.
        request.setPos_trade_no("12345678");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("1.50"));

        //请修改为可用付款码
        request.setDynamic_id("2020052620000001");


        List<GoodsDetail> list = new ArrayList<GoodsDetail>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setItemno("1");
        goodsDetail1.setGoods_id("6971704061236");
        goodsDetail1.setGoods_name("弹牙鱼蛋");
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("3.00"));
        goodsDetail1.setCost_price(new BigDecimal("3.00"));
        goodsDetail1.setFavamount(new BigDecimal("1.00"));
        // The line amount is quantity times sell price: 1.00 × 3.00 = 3.00.
        goodsDetail1.setAmount(new BigDecimal("3.00"));
        goodsDetail1.setCode("333489");
        goodsDetail1.setBrand_categrory("8387");
        goodsDetail1.setGoods_categrory("2000001");
        goodsDetail1.setGoods_specifications("1");
        list.add(goodsDetail1);

        GoodsDetail goodsDetail2 = new GoodsDetail();
        goodsDetail2.setItemno("2");
        goodsDetail2.setGoods_id("6970671970411");
        goodsDetail2.setGoods_name("牛筋肉丸串");
        goodsDetail2.setQuantity(new BigDecimal("2"));
        goodsDetail2.setSell_price(new BigDecimal("4.50"));
        goodsDetail2.setCost_price(new BigDecimal("5.00"));
        goodsDetail2.setFavamount(new BigDecimal("1.00"));
        // 2 × 4.50 = 9.00, so this line amount follows the same rule.
        goodsDetail2.setAmount(new BigDecimal("9.00"));
        goodsDetail2.setCode("333885");
        goodsDetail2.setBrand_categrory("9032");
        goodsDetail2.setGoods_categrory("2000000");
        goodsDetail2.setGoods_specifications("1");
        list. add(goodsDetail2);

        GoodsDetail goodsDetail3 = new GoodsDetail();
        goodsDetail3.setItemno("3");
        goodsDetail3.setGoods_id("6920710000753");
        goodsDetail3.setGoods_name("蟹味海苔卷");
        goodsDetail3.setQuantity(new BigDecimal("1"));
        goodsDetail3.setSell_price(new BigDecimal("3.0"));
        goodsDetail3.setCost_price(new BigDecimal("3.5"));
        goodsDetail3.setFavamount(new BigDecimal("1.00"));
        // 1 × 3.0 = 3.00; the three line amounts add up to 15.00.
        goodsDetail3.setAmount(new BigDecimal("3.00"));
        goodsDetail3.setCode("397139");
        goodsDetail3.setBrand_categrory("8293");
        goodsDetail3.setGoods_categrory("2000001");
        goodsDetail3.setGoods_specifications("1");
        list.add(goodsDetail3);

        request.setGoodsdetail(list);


        JSONObject channel = new JSONObject();

        channel.put("id","11");
        channel.put("type","POS");

        request.setChannel(channel);


        return request;


    }


    /**
     * Uses the same trade_no, pos_trade_no and store as haiding6343Request but a different
     * dynamic_id. It adds stdamount and paidamount to each line and sets the discount to zero.
     */
    private ChannelPayRequest haiding688Request() {
        ChannelPayRequest request = new ChannelPayRequest();

        request.setTrade_no("4169112345612320241014145904");
        request.setPos_trade_no("12345678");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("1.50"));

        //请修改为可用付款码
        request.setDynamic_id("0935366157020622");


        List<GoodsDetail> list = new ArrayList<GoodsDetail>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setItemno("1");
        goodsDetail1.setGoods_id("6971704061236");
        goodsDetail1.setGoods_name("弹牙鱼蛋");
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("3.00"));
        goodsDetail1.setCost_price(new BigDecimal("3.00"));
        // stdamount equals the line amount on every line: 3.00, 9.00 and 3.0.
        goodsDetail1.setStdamount(new BigDecimal("3.00"));
        // With no discount and nothing yet paid, both favamount and paidamount are 0.00.
        goodsDetail1.setFavamount(new BigDecimal("0.00"));
        goodsDetail1.setPaidamount(new BigDecimal("0.00"));
        goodsDetail1.setAmount(new BigDecimal("3.00"));


        goodsDetail1.setCode("333489");
        goodsDetail1.setBrand_categrory("8387");
        goodsDetail1.setGoods_categrory("2000001");
        goodsDetail1.setGoods_specifications("1");


        list.add(goodsDetail1);

        GoodsDetail goodsDetail2 = new GoodsDetail();
        goodsDetail2.setItemno("2");
        goodsDetail2.setGoods_id("6970671970411");
        goodsDetail2.setGoods_name("牛筋肉丸串");
        goodsDetail2.setQuantity(new BigDecimal("2"));
        goodsDetail2.setSell_price(new BigDecimal("4.50"));
        goodsDetail2.setCost_price(new BigDecimal("5.00"));

        goodsDetail2.setStdamount(new BigDecimal("9.00"));
        goodsDetail2.setFavamount(new BigDecimal("0.00"));
        goodsDetail2.setPaidamount(new BigDecimal("0.00"));
        goodsDetail2.setAmount(new BigDecimal("9.00"));
        goodsDetail2.setCode("333885");
        goodsDetail2.setBrand_categrory("9032");
        goodsDetail2.setGoods_categrory("2000000");
        goodsDetail2.setGoods_specifications("1");
        list. add(goodsDetail2);

        GoodsDetail goodsDetail3 = new GoodsDetail();
        goodsDetail3.setItemno("3");
        goodsDetail3.setGoods_id("6920710000753");
        goodsDetail3.setGoods_name("蟹味海苔卷");
        goodsDetail3.setQuantity(new BigDecimal("1"));
        goodsDetail3.setSell_price(new BigDecimal("3.0"));
        goodsDetail3.setCost_price(new BigDecimal("3.5"));


        // "3.0" and the amount's "3.00" are the same value at different scales, so any check on
        // this pair must use compareTo.
        goodsDetail3.setStdamount(new BigDecimal("3.0"));
        goodsDetail3.setFavamount(new BigDecimal("0.00"));
        goodsDetail3.setPaidamount(new BigDecimal("0.00"));
        goodsDetail3.setAmount(new BigDecimal("3.00"));

        goodsDetail3.setCode("397139");
        goodsDetail3.setBrand_categrory("8293");
        goodsDetail3.setGoods_categrory("2000001");
        goodsDetail3.setGoods_specifications("1");
        list.add(goodsDetail3);

        request.setGoodsdetail(list);


        // The channel id and type are identical across the three builders that set a channel.
        JSONObject channel = new JSONObject();

        channel.put("id","11");
        channel.put("type","POS");

        request.setChannel(channel);


        return request;


    }


}
