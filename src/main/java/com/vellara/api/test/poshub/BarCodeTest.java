/*
 * Sends a barcode payment request to a locally hosted endpoint through DefaultPoshubClient and
 * prints both request and response as JSON. The test method sends the result of one of four
 * private builders, each returning a populated BarCodeRequest; they range from identifiers only up
 * to priced goods lines with item numbers, discount amounts and a channel object. Results are
 * printed, never asserted, so the test passes whenever the call completes or throws
 * PosHubApiException.
 */
package com.vellara.api.test.poshub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.vellara.api.DefaultPoshubClient;
import com.vellara.api.PosHubApiException;
import com.vellara.api.request.BarCodeRequest;
import com.vellara.api.request.detail.GoodsDetail;
import com.vellara.api.response.BarcodeResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BarCodeTest {
    /**
     * Public, static and non-final, so any code can reassign the endpoint before a client is
     * built; the test reads it once when constructing the client.
     */
    public static String hosturl = "http://127.0.0.1:9181/miya/api/pay/barcode";

    @Test
    public void testBarCodeRequest(){
        // Arguments go in as endpoint, app id, app key and method name "barcode";
        // GenerateQRCode.generate in QRCodeTest takes the key before the id, so the order differs
        // between the two.
        DefaultPoshubClient client = new DefaultPoshubClient(hosturl, "YOUR_APP_ID","YOUR_APP_KEY","barcode");
        BarCodeRequest request = miyaEpay();
        try {
            // The request is printed before execution so its JSON can be inspected even if the
            // call fails; an API failure is caught and its stack trace printed, so the test still
            // passes.
            System.out.println(JSON.toJSONString(request));
            BarcodeResponse resp = client.execute(request);
            System.out.println(JSON.toJSONString(resp));
        } catch (PosHubApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Minimal payload: trade number, store, POS, user, currency and dynamic id, with no total_fee
     * and no goods lines; this is the builder the test currently sends.
     */
    private BarCodeRequest miyaEpay(){
        BarCodeRequest request = new BarCodeRequest();
        request.setTrade_no("37888123456001202409021617");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setCurrency("CNY");
        request.setDynamic_id("287100194946628705");
        return request;
    }

    /**
     * Same identifiers as miyaEpay plus a total_fee and three goods lines with quantity, sell
     * price and cost price.
     */
    private BarCodeRequest miyaEpayRequest(){
        BarCodeRequest request = new BarCodeRequest();
        request.setTrade_no("37888123456001202409021617");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        // total_fee is set directly; nothing in this builder derives it from the goods lines
        // below.
        request.setTotal_fee(new BigDecimal("0.01"));
        request.setCurrency("CNY");
        request.setDynamic_id("287100194946628705");
        List<GoodsDetail> list = new ArrayList<>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setGoods_id("6941704410785");
        goodsDetail1.setGoods_name("商品测试");
        // BigDecimal keeps the scale of each string, so quantities "1.00", "1.50" and "1" carry
        // scales 2, 2 and 0 and print that way, though 1 and 1.00 compare equal by compareTo.
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("1.00"));
        goodsDetail1.setCost_price(new BigDecimal("2.00"));
        list.add(goodsDetail1);
        GoodsDetail goodsDetail2 = new GoodsDetail();
        goodsDetail2.setGoods_id("6941704410786");
        goodsDetail2.setGoods_name("商品测试");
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
     * Extends the miyaEpayRequest goods with a separate pos_trade_no, a new trade number and
     * dynamic id, an item number per line, a favamount of 1.00 on each line and a channel object.
     */
    private BarCodeRequest haiding6313Request(){
        BarCodeRequest request = new BarCodeRequest();
        request.setTrade_no("3788812345612320240925145903");
        request.setPos_trade_no("3788812345612320240925145902");
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("0.01"));
        request.setCurrency("CNY");
        request.setDynamic_id("961612148862700531");
        List<GoodsDetail> list = new ArrayList<>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setItemno("1");
        goodsDetail1.setGoods_id("6941704410785");
        goodsDetail1.setGoods_name("商品测试");
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("1.00"));
        goodsDetail1.setCost_price(new BigDecimal("2.00"));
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
        list.add(goodsDetail2);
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

        // Channel is passed as a fastjson JSONObject, a string-keyed map, rather than a typed
        // bean, so its keys are not checked at compile time.
        JSONObject channel = new JSONObject();
        channel.put("id", "11");
        channel.put("type", "POS");
        request.setChannel(channel);
        return request;
    }

    /**
     * Fullest payload: on top of the fields used by haiding6313Request, each line sets amount,
     * code, brand and goods categories and a specification.
     */
    private BarCodeRequest haiding6343Request(){
        BarCodeRequest request = new BarCodeRequest();
        request.setTrade_no("4169112345612320241014145904");
        request.setPos_trade_no("12345678");
        request.setStore_id("41691");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("1.50"));
        request.setCurrency("CNY");
        request.setDynamic_id("2020052620000001");
        List<GoodsDetail> list = new ArrayList<>();
        GoodsDetail goodsDetail1 = new GoodsDetail();
        goodsDetail1.setItemno("1");
        goodsDetail1.setGoods_id("6971704061236");
        goodsDetail1.setGoods_name("弹牙鱼蛋");
        goodsDetail1.setQuantity(new BigDecimal("1.00"));
        goodsDetail1.setSell_price(new BigDecimal("3.00"));
        goodsDetail1.setCost_price(new BigDecimal("3.00"));
        goodsDetail1.setFavamount(new BigDecimal("1.00"));
        // amount is written literally, not computed, yet each line matches quantity times
        // sell_price: 1.00 × 3.00 = 3.00, 2 × 4.50 = 9.00 and 1 × 3.0 = 3.00.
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
        goodsDetail2.setAmount(new BigDecimal("9.00"));
        goodsDetail2.setCode("333885");
        goodsDetail2.setBrand_categrory("9032");
        goodsDetail2.setGoods_categrory("2000000");
        goodsDetail2.setGoods_specifications("1");
        list.add(goodsDetail2);
        GoodsDetail goodsDetail3 = new GoodsDetail();
        goodsDetail3.setItemno("3");
        goodsDetail3.setGoods_id("6920710000753");
        goodsDetail3.setGoods_name("蟹味海苔卷");
        goodsDetail3.setQuantity(new BigDecimal("1"));
        goodsDetail3.setSell_price(new BigDecimal("3.0"));
        goodsDetail3.setCost_price(new BigDecimal("3.5"));
        goodsDetail3.setFavamount(new BigDecimal("1.00"));
        goodsDetail3.setAmount(new BigDecimal("3.00"));
        goodsDetail3.setCode("397139");
        goodsDetail3.setBrand_categrory("8293");
        goodsDetail3.setGoods_categrory("2000001");
        goodsDetail3.setGoods_specifications("1");
        list.add(goodsDetail3);
        request.setGoodsdetail(list);

        JSONObject channel = new JSONObject();
        channel.put("id", "11");
        channel.put("type", "POS");
        request.setChannel(channel);
        return request;
    }
}
