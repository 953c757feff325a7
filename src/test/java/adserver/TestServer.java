package adserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdListener;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the ad server stand-in for the tests, with the ads and images in src/test/resources/adserver. */
public final class TestServer {
    private static HttpServer server;

    /** Starts the stand-in once and points the code's server names at it. */
    public static synchronized void use() throws Exception {
        if (server == null) {
            server = AdServer.start(0, Paths.get("src/test/resources/adserver/ads.jsonl"), Paths.get("src/test/resources/adserver"));
        }
        proxyTo(server.getAddress().getPort());
    }

    public static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    /** A mediation listener that records "event platform" for each call. */
    public static class Events extends ArrayList<String> implements AdListener {
        public final List<AdAdapter> loaded = new ArrayList<>();

        public void onLoaded(AdAdapter adapter) {
            loaded.add(adapter);
            add("loaded " + adapter.getName());
        }

        public void onFailed(AdAdapter adapter) {
            add("failed " + (adapter == null ? null : adapter.getName()));
        }

        public void onClicked(AdAdapter adapter) {
            add("clicked " + adapter.getName());
        }

        public void onClosed(AdAdapter adapter) {
            add("closed " + adapter.getName());
        }
    }
}
