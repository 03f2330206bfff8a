/*
 * Drives each hub interface end to end: a DefaultPoshubClient posts a request to one of two local
 * HTTP hubs, and the test checks the parsed reply, the errorlog rows a failure writes, or the
 * exception thrown. Both hubs start once and are shared, so each test uses its own trade numbers
 * to keep held trades apart. Errorlog rows persist at the static ErrorlogDAO.url, so logging
 * checks compare counts before and after, and tests that change static state restore it in
 * finally.
 */
package com.vellara.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.vellara.api.dao.ErrorlogDAO;
import com.vellara.api.inernal.DButils;
import com.vellara.api.request.BarCodeRequest;
import com.vellara.api.request.ChannelPayRequest;
import com.vellara.api.request.GetUidRequest;
import com.vellara.api.request.GetbalanceRequest;
import com.vellara.api.request.GoodsDetailRequest;
import com.vellara.api.request.PaymentConfirmRequest;
import com.vellara.api.request.PaymentQueryRequest;
import com.vellara.api.request.PaymentRefundRequest;
import com.vellara.api.request.PaymentReverseRequest;
import com.vellara.api.request.QueryCardInfoRequest;
import com.vellara.api.request.TradeRecordRequest;
import com.vellara.api.request.UnFreezeRequest;
import com.vellara.api.request.detail.OrderItem;
import com.vellara.api.response.BarcodeResponse;
import com.vellara.api.response.ChannelPayResponse;
import com.vellara.api.response.PaymentRefundResponse;

import hub.HubStandIn;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The hub jobs, each through DefaultPoshubClient against the payment hub stand-in: one that
 * settles at once, and one that answers "processing" until a trade has been queried once.
 */
public class HubJobsTest {
    private static HttpServer hub;
    /**
     * Kept beside its server because tests read its lastMethod to see which interface was called
     * last.
     */
    private static HubStandIn slowStandIn;
    private static HttpServer slowHub;

    @BeforeClass
    public static void startHubs() throws Exception {
        // Both hubs start with 100.00, the amount the getBalance check counts down from; client
        // reads each port back from the running server.
        hub = new HubStandIn(0, new BigDecimal("100.00")).start(0);
        // Built with 1 as its first argument, this is the hub that the class comment says answers
        // processing until the trade is queried.
        slowStandIn = new HubStandIn(1, new BigDecimal("100.00"));
        slowHub = slowStandIn.start(0);
    }

    @AfterClass
    public static void stopHubs() {
        hub.stop(0);
        slowHub.stop(0);
    }

    private static DefaultPoshubClient client(HttpServer server, String iface) {
        // Uses the secret both hubs accept; barcodeWithWrongSecretIsRefused shows that any other
        // secret gets 9001.
        return client(server.getAddress().getPort(), iface, "YOUR_SECRET_KEY");
    }

    private static DefaultPoshubClient client(int port, String iface, String secret) {
        // The path ends in iface, which the getUrl checks after polling rely on.
        return new DefaultPoshubClient("http://127.0.0.1:" + port + "/poshub/api/pay/" + iface,
                "pos_test", secret, iface);
    }

    private static int closedPort() throws Exception {
        // Port 0 lets the system pick a free port; once the socket is closed nothing listens
        // there, so connections to it are refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        return socket.getLocalPort();
    }

    /** Rows of the errorlog that name this original trade. */
    private static int logged(String outTradeNo) throws Exception {
        // A missing table counts as 0, which is a valid baseline before anything has been logged.
        if (!DButils.isTableExist(ErrorlogDAO.url, "errorlog")) {
            return 0;
        }
        Connection connection = DriverManager.getConnection(ErrorlogDAO.url);
        try {
            PreparedStatement statement = connection
                    .prepareStatement("SELECT count(*) FROM errorlog WHERE out_trade_no=?");
            statement.setString(1, outTradeNo);
            ResultSet rs = statement.executeQuery();
            return rs.next() ? rs.getInt(1) : 0;
        } finally {
            connection.close();
        }
    }

    /**
     * Every payment is 0.01 with fixed store, POS, user and dynamic_id values; only the trade
     * number varies.
     */
    private static BarCodeRequest pay(String tradeNo) {
        BarCodeRequest request = new BarCodeRequest();
        request.setTrade_no(tradeNo);
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setTotal_fee(new BigDecimal("0.01"));
        request.setDynamic_id("287100194946628705");
        return request;
    }

    /**
     * Refunds 0.01 of oldTradeNo as the new trade tradeNo; the B6 test shows that failures are
     * logged under oldTradeNo.
     */
    private static PaymentRefundRequest refund(String oldTradeNo, String tradeNo) {
        PaymentRefundRequest request = new PaymentRefundRequest();
        request.setOld_trade_no(oldTradeNo);
        request.setTrade_no(tradeNo);
        request.setStore_id("37888");
        request.setPos_id("123456");
        request.setUser_id("test");
        request.setRefund_fee(new BigDecimal("0.01"));
        return request;
    }

    private static PaymentReverseRequest cancel(String outTradeNo) {
        PaymentReverseRequest request = new PaymentReverseRequest();
        request.setOut_trade_no(outTradeNo);
        // The cancel's number is the original plus 01, so C1 gives C101 and repeated cancels of
        // one trade reuse the same number.
        request.setTrade_no(outTradeNo + "01");
        request.setStore_id("019999");
        request.setPos_id("01");
        request.setUser_id("99000000");
        return request;
    }

    /**
     * A 1.50 pay with no store, POS or user set; payId may be null.
     */
    private static ChannelPayRequest channelPay(String tradeNo, String payId) {
        ChannelPayRequest request = new ChannelPayRequest();
        request.setTrade_no(tradeNo);
        request.setPay_id(payId);
        request.setTotal_fee(new BigDecimal("1.50"));
        request.setDynamic_id("2020052620000001");
        return request;
    }

    @Test
    public void barcodePaidAtOnce() throws Exception {
        BarcodeResponse resp = client(hub, "barcode").execute(pay("B1"));
        assertEquals("0000", resp.getRet_code());
        assertEquals("1000", resp.getStatus());
        assertEquals("B1", resp.getTrade_no());
        // compareTo is used because BigDecimal equals also compares scale and would fail 0.01
        // against 0.010.
        assertEquals(0, new BigDecimal("0.01").compareTo(resp.getTotal_fee()));
    }

    @Test
    public void barcodeProcessingIsSettledByPollingTradequery() throws Exception {
        DefaultPoshubClient client = client(slowHub, "barcode");
        // The slow hub answers processing and execute keeps polling; lastMethod being query shows
        // that the 1000 came from polling, not from the pay reply.
        BarcodeResponse resp = client.execute(pay("B2"));
        assertEquals("1000", resp.getStatus());
        assertEquals("query", slowStandIn.lastMethod);
        assertEquals("1000", client.execute(pay("B5")).getStatus());
        // Polling went to another interface, yet the client's URL still ends in /barcode.
        assertTrue(client.getUrl().endsWith("/barcode"));
    }

    @Test
    public void barcodeWithWrongSecretIsRefused() throws Exception {
        BarcodeResponse resp = client(hub.getAddress().getPort(), "barcode", "wrong").execute(pay("B3"));
        assertEquals("9001", resp.getRet_code());
        assertNull(resp.getStatus());
    }

    @Test(expected = PosHubApiException.class)
    public void barcodeToClosedPortThrowsAfterPolling() throws Exception {
        // With polling at its default, no reply ever comes and execute throws; with polling off,
        // the same call returns 1002 instead.
        client(closedPort(), "barcode", "YOUR_SECRET_KEY").execute(pay("B4"));
    }

    @Test
    public void timeoutWithPollingOffIsAnsweredAsProcessingAndLogged() throws Exception {
        // pollingCnt is a private static String of PollingRequest, so it is set by reflection with
        // a null target, and "0" turns polling off.
        Field pollingCnt = PollingRequest.class.getDeclaredField("pollingCnt");
        pollingCnt.setAccessible(true);
        pollingCnt.set(null, "0");
        try {
            int logged = logged("B6");
            // With polling off, an unreachable hub gives 1002 instead of an exception and writes
            // one row for B6.
            assertEquals("1002", client(closedPort(), "barcode", "YOUR_SECRET_KEY").execute(pay("B6")).getStatus());
            assertEquals(logged + 1, logged("B6"));
            // The refund failure is filed under the original trade B6, not R601, so from a
            // baseline of 0 the count goes to 1 and then to 2.
            PaymentRefundResponse resp = client(closedPort(), "traderefund", "YOUR_SECRET_KEY")
                    .execute(refund("B6", "R601"));
            assertEquals("2002", resp.getStatus());
            assertEquals(logged + 2, logged("B6"));
        } finally {
            // Reset to null in finally so that a failed assertion cannot leave polling off for
            // later tests.
            pollingCnt.set(null, null);
        }
    }

    @Test
    public void tradequeryOfHeldAndUnknownTrades() throws Exception {
        // Q1 is paid first so the hub holds it; Q2 is never paid and gets 1001.
        client(hub, "barcode").execute(pay("Q1"));
        PaymentQueryRequest query = new PaymentQueryRequest();
        query.setTrade_no("Q1");
        assertEquals("1000", client(hub, "tradequery").execute(query).getStatus());
        query.setTrade_no("Q2");
        assertEquals("1001", client(hub, "tradequery").execute(query).getStatus());
    }

    @Test
    public void refundOfPaidTradeIsSettledByPolling() throws Exception {
        // R1 must be paid on the same slow hub before it can be refunded, and that pay also
        // settles by polling.
        client(slowHub, "barcode").execute(pay("R1"));
        DefaultPoshubClient client = client(slowHub, "traderefund");
        PaymentRefundResponse resp = client.execute(refund("R1", "R101"));
        assertEquals("2000", resp.getStatus());
        // refundquery as the last method shows that the 2000 came from polling the refund.
        assertEquals("refundquery", slowStandIn.lastMethod);
        assertTrue(client.getUrl().endsWith("/traderefund"));
    }

    @Test
    public void refundOfTradeNotHeld() throws Exception {
        PaymentRefundResponse resp = client(hub, "traderefund").execute(refund("R2", "R201"));
        assertEquals("2001", resp.getStatus());
    }

    @Test
    public void cancelOfHeldTradeAndOfUnknownTradeWhichIsLogged() throws Exception {
        client(hub, "barcode").execute(pay("C1"));
        // The first cancel of C1 gets 3000; the repeat gets 3001 and writes an errorlog row, so
        // the table exists before counting.
        assertEquals("3000", client(hub, "tradecancel").execute(cancel("C1")).getStatus());
        assertEquals("3001", client(hub, "tradecancel").execute(cancel("C1")).getStatus());
        assertTrue(DButils.isTableExist(ErrorlogDAO.url, "errorlog"));
        int logged = logged("C1");
        client(hub, "tradecancel").execute(cancel("C1"));
        assertEquals(logged + 1, logged("C1"));
    }

    @Test
    public void cancelIsAnsweredWhenTheErrorlogCannotBeOpened() throws Exception {
        String url = ErrorlogDAO.url;
        // A file in a missing directory cannot be opened, yet the cancel must still answer 3001.
        ErrorlogDAO.url = DButils.DB_URL_PREFIX + "target/no-such-dir/errorlog.db";
        try {
            assertEquals("3001", client(hub, "tradecancel").execute(cancel("C3")).getStatus());
        } finally {
            // The url is static and is read by every later errorlog write and by logged.
            ErrorlogDAO.url = url;
        }
    }

    @Test
    public void cancelToClosedPortReturnsNull() throws Exception {
        // Unlike the pay, a cancel to a closed port returns null instead of throwing.
        assertNull(client(closedPort(), "tradecancel", "YOUR_SECRET_KEY").execute(cancel("C2")));
    }

    @Test
    public void channelPayWithAndWithoutPayIdAndTheBalanceAfter() throws Exception {
        ChannelPayResponse resp = client(hub, "channelPay").execute(channelPay("P1", "001"));
        assertEquals("1000", resp.getStatus());
        assertEquals("001", resp.getPay_id());
        // P2 goes without a pay_id and is answered 1001.
        assertEquals("1001", client(hub, "channelPay").execute(channelPay("P2", null)).getStatus());
        GetbalanceRequest balance = new GetbalanceRequest();
        balance.setPay_id("001");
        balance.setDynamic_id("2020052620000001");
        // 98.50 is the hub's starting 100.00 less the 1.50 of P1, so P2 took nothing.
        assertEquals("98.50", client(hub, "getBalance").execute(balance).getBalance());
    }

    @Test
    public void getUid() throws Exception {
        GetUidRequest request = new GetUidRequest();
        request.setDynamic_id("134208925528696524");
        // dynamic_id alone is enough, and an empty request gets 4001 below.
        assertEquals("0000", client(hub, "getUid").execute(request).getRet_code());
    }

    @Test
    public void queryCardInfo() throws Exception {
        QueryCardInfoRequest request = new QueryCardInfoRequest();
        request.setCard_no("69231273600146374974650237756629");
        assertEquals("0000", client(hub, "querycardinfo").execute(request).getRet_code());
    }

    @Test
    public void unfreezeOfHeldTrade() throws Exception {
        // U1 is paid first so the unfreeze names a held trade; the 4001 case below omits
        // member_no.
        client(hub, "barcode").execute(pay("U1"));
        UnFreezeRequest request = new UnFreezeRequest();
        request.setOut_trade_no("U1");
        request.setMember_no("LW10000000000");
        assertEquals("0000", client(hub, "unfreeze").execute(request).getRet_code());
    }

    @Test
    public void uploadGoodsDetail() throws Exception {
        GoodsDetailRequest request = new GoodsDetailRequest();
        request.setOut_trade_no("G1");
        OrderItem item = new OrderItem();
        item.setRow_no(1);
        item.setBarcode("6941704410785");
        // One item with row_no and barcode is enough; the 4001 case sends no order_items.
        request.setOrder_items(Collections.singletonList(item));
        assertEquals("0000", client(hub, "uploadgoodsdetail").execute(request).getRet_code());
    }

    @Test
    public void tradeRecordAndPaymentConfirm() throws Exception {
        TradeRecordRequest record = new TradeRecordRequest();
        record.setTrade_no("T1");
        assertEquals("0000", client(hub, "tradeRecord").execute(record).getRet_code());
        PaymentConfirmRequest confirm = new PaymentConfirmRequest();
        confirm.setTrade_no("T2");
        // The confirm request also goes to the tradeRecord interface and gets 0000.
        assertEquals("0000", client(hub, "tradeRecord").execute(confirm).getRet_code());
    }

    @Test
    public void requestsWithoutTheFieldThatNamesThemAreRefused() throws Exception {
        // Each request lacks the field its passing test sets (dynamic_id, card_no, member_no,
        // order_items or trade_no), and each gets 4001.
        assertEquals("4001", client(hub, "getUid").execute(new GetUidRequest()).getRet_code());
        assertEquals("4001", client(hub, "querycardinfo").execute(new QueryCardInfoRequest()).getRet_code());
        UnFreezeRequest unfreeze = new UnFreezeRequest();
        unfreeze.setOut_trade_no("U2");
        assertEquals("4001", client(hub, "unfreeze").execute(unfreeze).getRet_code());
        GoodsDetailRequest goods = new GoodsDetailRequest();
        goods.setOut_trade_no("G2");
        assertEquals("4001", client(hub, "uploadgoodsdetail").execute(goods).getRet_code());
        assertEquals("4001", client(hub, "tradeRecord").execute(new TradeRecordRequest()).getRet_code());
    }

    @Test
    public void interfaceTheHubDoesNotServeGives404() throws Exception {
        // PaymentQueryRequest parses into BarcodeResponse; an HTTP 404 for the unserved path comes
        // back as a reply with ret_code 404, not as an exception.
        BarcodeResponse resp = client(hub, "nosuch").execute(new PaymentQueryRequest());
        assertEquals("404", resp.getRet_code());
        assertEquals("无法连接", resp.getRet_msg());
    }
}
