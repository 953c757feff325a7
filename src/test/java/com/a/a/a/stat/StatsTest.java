/*
 * Tests the report path end to end against a small HTTP server on a free local port, which every
 * plain-http request reaches through the JVM proxy properties. The handler decodes and queues each
 * request body and always answers {"code":0}. Each test takes queued bodies by the text it
 * expects, because background sends from earlier tests can still arrive.
 */
package com.a.a.a.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.net.ReportSender;
import com.ads.mediation.sdk.net.RequestClient;
import com.ads.mediation.sdk.net.RequestParams;
import com.ads.mediation.sdk.net.RequestSigner;
import com.ads.mediation.sdk.task.AdLoadTask;
import com.sun.net.httpserver.HttpServer;

import adserver.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The reports go to a recording server on this machine, reached as the code's report server. */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    /**
     * The server's threads fill this queue and the test thread reads it, so it must be a
     * thread-safe blocking queue.
     */
    private final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The whole body is URL-decoded once, so "a%7Cb" is stored as "a|b" and '+' becomes a
        // space.
        server.createContext("/index.php", exchange -> {
            received.add(URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), StandardCharsets.UTF_8));
            byte[] reply = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        // Setting http.proxyHost and http.proxyPort routes requests for any named host to this
        // server.
        TestServer.proxyTo(server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** The next report that holds the text, skipping others still queued from earlier tests. */
    private String next(String text) throws InterruptedException {
        // Each poll waits up to 10 s; non-matching bodies are dropped, and the loop fails once a
        // wait ends empty.
        for (String body; (body = received.poll(10, TimeUnit.SECONDS)) != null; ) {
            if (body.contains(text)) {
                return body;
            }
        }
        throw new AssertionError("no report with " + text);
    }

    @Test
    public void bannerRequestStatReachesTheReportServer() throws Exception {
        // A Robolectric activity is used because AdLoadTask needs an Activity.
        AdLoadTask task = new AdLoadTask(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        task.setSettings(AdOptions.create("stats-pub@fapBanner"));
        task.setListener(new TestServer.Events());
        // The config is built directly, so no settings file is read.
        task.selectAdapter(new AdConfig("facebook", "placement"));
        task.loadAd();
        // The content is StatRecord's event|detail|source: act_bannerrequest, then facebook, then
        // the options' logKey@placement, "stats-pub@fapBanner".
        assertEquals("service=LogService&callback=json&logkey=stats-pub&content=act_bannerrequest|facebook|stats-pub@fapBanner",
                next("logkey=stats-pub"));
    }

    @Test
    public void reportSenderParsesTheReplyAndGivesNullForARecordWithoutSource() throws Exception {
        assertEquals(0, ReportSender.sendReport(context, new StatRecord("event", AdOptions.create("a@b"), "detail")).code);
        // This asserts that a record with a null source gets null back instead of a reply.
        assertNull(ReportSender.sendReport(context, new StatRecord("event", null, "detail")));
    }

    @Test
    public void requestClientSignsWithASignerAndKeepsTheSignatureWithout() throws Exception {
        // The client's host is never resolved, because the proxy sends the request here.
        RequestClient client = new RequestClient(context, "http://report.example", "/index.php");
        client.execute(context, new RequestSigner() {
            public void sign(RequestParams params) {
                params.put("sign", "signed-1");
            }

            public String getSignature() {
                return "signed-1";
            }
        }, new RequestParams());
        assertEquals("sign=signed-1", next("signed-1"));
        RequestParams unsigned = new RequestParams();
        unsigned.put("service", "unsigned");
        client.execute(context, null, unsigned);
        assertEquals("service=unsigned", next("unsigned"));
        // The unsigned call leaves the earlier signature in place.
        assertEquals("signed-1", client.signature);
    }
}
