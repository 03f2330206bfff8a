/*
 * Stand-in for the payment hub that this library is a client of, which can't be had here. A plain
 * HTTP server on the JDK's com.sun.net.httpserver: it checks each request's sign as
 * DefaultPoshubClient builds it, with the secrets of apps.properties, and computes every answer
 * from the request and the trades it holds in memory. Its status codes are its own.
 */
package hub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Serves one HTTP context for all paths, takes the interface name from the last path segment and
 * answers 404 with no body to names outside SERVED. The raw query goes into a TreeMap so sign()
 * reads its keys in sorted order, and answer() runs only when the appid has a secret and the sign
 * matches. answer() is synchronized because the trades, refunds and spent maps are shared by the
 * servers main starts on two ports. A trade settles once tradequery or traderefundQuery has looked
 * it up pending times, and getBalance subtracts what channelPay charged a dynamic_id.
 */
public class HubStandIn {
    private static final List<String> SERVED = Arrays.asList("barcode", "tradequery", "traderefund",
            "traderefundQuery", "tradecancel", "channelPay", "getBalance", "getUid", "querycardinfo",
            "unfreeze", "uploadgoodsdetail", "tradeRecord");

    /** A pay or a refund: processing until it has been queried `pending` times, then settled. */
    private class Trade {
        final String processing;
        final String settled;
        final BigDecimal fee;
        int queried;

        Trade(String processing, String settled, BigDecimal fee) {
            this.processing = processing;
            this.settled = settled;
            this.fee = fee;
        }

        String status() {
            return queried >= pending ? settled : processing;
        }
    }

    private final Properties apps = new Properties();
    private final Map<String, Trade> trades = new HashMap<String, Trade>();
    private final Map<String, Trade> refunds = new HashMap<String, Trade>();
    private final Map<String, BigDecimal> spent = new HashMap<String, BigDecimal>();
    private final int pending;
    private final BigDecimal balance;
    /** The method parameter of the last request, for the tests to read. */
    public volatile String lastMethod;

    public HubStandIn(int pending, BigDecimal balance) throws IOException {
        this.pending = pending;
        this.balance = balance;
        InputStream in = HubStandIn.class.getResourceAsStream("apps.properties");
        apps.load(in);
        in.close();
    }

    /** Arguments: pending (0 by default) and the starting balance (100.00 by default). */
    public static void main(String[] args) throws IOException {
        HubStandIn hub = new HubStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new BigDecimal(args.length > 1 ? args[1] : "100.00"));
        hub.start(9181);
        hub.start(9080);
        System.out.println("payment hub stand-in on 127.0.0.1:9181 and 127.0.0.1:9080");
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String iface = path.substring(path.lastIndexOf('/') + 1);
        if (!SERVED.contains(iface)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, String> query = new TreeMap<String, String>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        lastMethod = query.get("method");
        String secret = apps.getProperty(String.valueOf(query.get("appid")));
        JSONObject biz;
        if (secret == null) {
            biz = result("9002", "unknown appid");
        } else if (!sign(query, body, secret).equalsIgnoreCase(String.valueOf(query.get("sign")))) {
            biz = result("9001", "sign error");
        } else {
            biz = answer(iface, JSONObject.parseObject(body));
        }
        JSONObject reply = new JSONObject();
        reply.put("sign", md5(biz.toJSONString() + secret));
        reply.put("biz_content", biz);
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private synchronized JSONObject answer(String iface, JSONObject req) {
        JSONObject biz = result("0000", "success");
        String tradeNo = req.getString("trade_no");
        String outTradeNo = req.getString("out_trade_no");
        switch (iface) {
        case "barcode": {
            if (tradeNo == null || req.getString("dynamic_id") == null) {
                return result("4001", "trade_no and dynamic_id are required");
            }
            Trade trade = new Trade("1002", "1000", req.getBigDecimal("total_fee"));
            trades.put(tradeNo, trade);
            return paid(biz, tradeNo, trade);
        }
        case "tradequery":
            return paid(biz, tradeNo, query(trades, tradeNo));
        case "traderefund": {
            Trade paid = trades.get(req.getString("old_trade_no"));
            if (paid == null || !"1000".equals(paid.status())) {
                biz.put("status", "2001");
                return biz;
            }
            Trade refund = new Trade("2002", "2000", req.getBigDecimal("refund_fee"));
            refunds.put(tradeNo, refund);
            return refunded(biz, tradeNo, refund);
        }
        case "traderefundQuery":
            return refunded(biz, tradeNo, query(refunds, tradeNo));
        case "tradecancel":
            biz.put("status", trades.remove(outTradeNo) == null ? "3001" : "3000");
            return biz;
        case "channelPay": {
            String payId = req.getString("pay_id");
            if (payId == null || payId.isEmpty()) {
                biz.put("status", "1001");
                return biz;
            }
            BigDecimal fee = req.getBigDecimal("total_fee");
            trades.put(tradeNo, new Trade("1000", "1000", fee));
            String dynamicId = req.getString("dynamic_id");
            spent.put(dynamicId, spent(dynamicId).add(fee == null ? BigDecimal.ZERO : fee));
            biz.put("biz_type", "00");
            biz.put("status", "1000");
            biz.put("trade_no", tradeNo);
            biz.put("pay_id", payId);
            biz.put("total_fee", fee);
            return biz;
        }
        case "getBalance": {
            String dynamicId = req.getString("dynamic_id");
            if (dynamicId == null) {
                return result("4001", "dynamic_id is required");
            }
            biz.put("balance", balance.subtract(spent(dynamicId)).toPlainString());
            return biz;
        }
        case "getUid":
            return require(biz, req.getString("dynamic_id") != null, "dynamic_id is required");
        case "querycardinfo":
            return require(biz, req.getString("card_no") != null, "card_no is required");
        case "unfreeze":
            return require(biz, trades.containsKey(outTradeNo), "out_trade_no names no held trade");
        case "uploadgoodsdetail": {
            JSONArray items = req.getJSONArray("order_items");
            return require(biz, outTradeNo != null && items != null && !items.isEmpty(),
                    "out_trade_no and order_items are required");
        }
        default: // tradeRecord
            return require(biz, tradeNo != null, "trade_no is required");
        }
    }

    private BigDecimal spent(String dynamicId) {
        return spent.containsKey(dynamicId) ? spent.get(dynamicId) : BigDecimal.ZERO;
    }

    private Trade query(Map<String, Trade> held, String tradeNo) {
        Trade trade = held.get(tradeNo);
        if (trade != null) {
            trade.queried++;
        }
        return trade;
    }

    private JSONObject paid(JSONObject biz, String tradeNo, Trade trade) {
        biz.put("status", trade == null ? "1001" : trade.status());
        if (trade != null) {
            biz.put("biz_type", "00");
            biz.put("trade_no", tradeNo);
            biz.put("total_fee", trade.fee);
        }
        return biz;
    }

    private JSONObject refunded(JSONObject biz, String tradeNo, Trade refund) {
        biz.put("status", refund == null ? "2001" : refund.status());
        if (refund != null) {
            biz.put("biz_type", "00");
            biz.put("trade_no", tradeNo);
        }
        return biz;
    }

    private static JSONObject require(JSONObject biz, boolean present, String msg) {
        return present ? biz : result("4001", msg);
    }

    private static JSONObject result(String code, String msg) {
        JSONObject biz = new JSONObject();
        biz.put("ret_code", code);
        biz.put("ret_msg", msg);
        return biz;
    }

    /** The query's keys sorted, sign and sign_type left out: each key, its raw value; the body; the secret. */
    private static String sign(Map<String, String> query, String body, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : query.entrySet()) {
            if (!entry.getKey().equals("sign") && !entry.getKey().equals("sign_type")) {
                sb.append(entry.getKey()).append(entry.getValue());
            }
        }
        return md5(sb.append(body).append(secret).toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) != -1;) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }
}
