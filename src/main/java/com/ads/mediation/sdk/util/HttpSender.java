/*
 * Posts request params as a form to a server and returns the reply's text. The pairs are
 * URL-encoded as UTF-8, joined with '&' and written as the body, and the reply is read whole as
 * UTF-8.
 */
package com.ads.mediation.sdk.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpSender {

    /**
     * Posts the params form-encoded to serverUrl + serverPath and returns the reply's body.
     * Throws UncheckedIOException when the server can't be reached or answers with an error.
     */
    public static String send(Context context, String serverUrl, String serverPath, Map<String, String> params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // No '&' goes before the first pair; for example, {a=1, b="x y"} gives "a=1&b=x+y",
            // and a null value is sent as the text "null".
            form.append(form.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + serverPath).openConnection();
            // Connecting and reading each fail with an IOException after 10 s.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException for an HTTP error status, which becomes the
            // UncheckedIOException below.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
