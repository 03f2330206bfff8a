/*
 * Sends one JSON POST with HttpURLConnection and returns the reply body as text. The charset
 * encodes the body, is named in Content-Type and decodes the reply. Each call opens its own
 * connection and disconnects it in finally, whether it returns or throws.
 */
package com.vellara.api.inernal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class PoshubHttpUtils {

    /**
     * POSTs body as application/json to url with the query built from queryMap, whose values are
     * sent as they stand. An HTTP 404 gives "404"; a refused connection or a time-out throws.
     */
    public static String doPost(String url, Map<String, String> queryMap, String body,
            String charset, int connectTimeout, int readTimeout) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            // A '?' goes before the first pair and a '&' before each later one, so entries a=1 and
            // b=2 give ?a=1&b=2 in the map's iteration order. An empty map leaves url as it is.
            query.append(query.length() == 0 ? "?" : "&");
            query.append(entry.getKey()).append("=").append(entry.getValue());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url + query).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestProperty("Content-Type", "application/json;charset=" + charset);
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes(charset));
            out.close();
            // This is checked before getInputStream, which throws on error codes, so any other 4xx
            // or 5xx code still throws there.
            if (conn.getResponseCode() == 404) {
                return "404";
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Every chunk is buffered before decoding, so a multibyte character split between two
            // 4096-byte reads is still decoded whole.
            for (int n; (n = in.read(b)) != -1;) {
                buf.write(b, 0, n);
            }
            in.close();
            return new String(buf.toByteArray(), charset);
        } finally {
            conn.disconnect();
        }
    }
}
