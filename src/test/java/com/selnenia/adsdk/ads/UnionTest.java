/*
 * Exercises the union banner SDK end to end against the local ad server. It covers loading through
 * the mediation AdLoadTask, storing each image once under a FileNameUtils name, cycling ads with
 * MarqueeTask and refreshing with HandlerTimerTask. It also checks an expired ad, the no-network
 * path with its connectivity receiver, and a failed image download. Living in the ads package lets
 * it reach package-private members such as imageView, controller and handler.
 */
package com.selnenia.adsdk.ads;

import static adserver.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.adapter.UnionAdapter;
import com.ads.mediation.sdk.task.AdLoadTask;
import com.selnenia.adsdk.AdListener;
import com.selnenia.adsdk.AdSize;
import com.selnenia.adsdk.SdkUtils;
import com.selnenia.adsdk.utils.FileNameUtils;

import adserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionTest {
    /**
     * Filled by the listener that start installs, one string per callback.
     */
    private final List<String> events = new ArrayList<>();
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestServer.use();
    }

    /**
     * Tells which ad is on screen by the width of its bitmap: the served images are 30 and 10
     * pixels wide.
     */
    private static int shownWidth(AdView view) {
        return ((BitmapDrawable) view.imageView.getDrawable()).getBitmap().getWidth();
    }

    /**
     * The path where the SDK stores the image from this server URL, named the same way
     * ShowAdRunnable looks it up.
     */
    private File stored(String image) {
        return new File(SdkUtils.getFilePath(context, FileNameUtils.toFileName("http://ads.example/images/" + image)));
    }

    /** Starts a union view for the publisher straight from the SDK, recording what its listener hears. */
    private AdView start(String publisher) {
        // AdSize.BANNER is 320x50, which sizes the view's ImageView.
        AdView view = AdView.create(context, publisher, AdSize.BANNER);
        view.setAdListener(new AdListener() {
            public void onAdLoaded() {
                events.add("loaded");
            }

            public void onError(int errorCode) {
                events.add("error " + errorCode);
            }
        });
        // Starts the fetch and the renderer's 60 s refresh timer.
        view.loadAd();
        return view;
    }

    @Test
    public void adsLoadStoreEachImageOnceShowInTurnAndRefresh() throws Exception {
        TestServer.Events loaded = new TestServer.Events();
        AdLoadTask task = new AdLoadTask(Robolectric.buildActivity(Activity.class).setup().get());
        task.setSettings(AdOptions.create("pub@fapBanner"));
        task.setListener(loaded);
        // The "union" platform selects UnionAdapter, whose view is the union AdView used below.
        task.selectAdapter(new AdConfig("union", "YOUR_UNION_ID"));
        task.run();
        waitFor(() -> loaded.size() == 1);
        AdView view = (AdView) ((UnionAdapter) loaded.loaded.get(0)).getView();

        waitFor(() -> view.imageView.getDrawable() != null);
        // The first ad shows the 30-wide image; each MarqueeTask run moves to the next ad, so the
        // widths go 30, 10, then back to 30.
        assertEquals(30, shownWidth(view));
        new MarqueeTask(view.controller).run();
        waitFor(() -> shownWidth(view) == 10);
        new MarqueeTask(view.controller).run();
        waitFor(() -> shownWidth(view) == 30);

        // Marks both stored files with modification time 1000 ms; if the refresh wrote either file
        // again, its time would change.
        stored("a.png").setLastModified(1000);
        stored("b.png").setLastModified(1000);
        // Running the timer task by hand sends a message to view.handler, whose callback runs the
        // refresh, and the reload reports a second "loaded".
        new HandlerTimerTask(view, view.handler).run();
        waitFor(() -> loaded.size() == 2);
        assertEquals(1000, stored("a.png").lastModified());
        assertEquals(1000, stored("b.png").lastModified());
    }

    @Test
    public void anExpiredAdIsLoadedAgainInsteadOfShown() throws Exception {
        AdView view = start("expired-pub");
        waitFor(() -> events.size() >= 2);
        // The expired ad is loaded again instead of being shown, so two "loaded" events arrive and
        // no image is set.
        assertEquals("[loaded, loaded]", events.subList(0, 2).toString());
        assertNull(view.imageView.getDrawable());
    }

    @Test
    public void withoutNetworkErrorTwoThenTheAdsLoadWhenTheNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, isNetworkAvailable is false, so loadAds reports error 2 and
        // registers a CONNECTIVITY_ACTION receiver; the count below rises by one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int receivers = shadowOf(context).getRegisteredReceivers().size();
        start("YOUR_UNION_ID");
        waitFor(() -> events.size() == 1);
        assertEquals("error 2", events.get(0));
        assertEquals(receivers + 1, shadowOf(context).getRegisteredReceivers().size());

        // Restoring the network and broadcasting makes the receiver call onAvailable. The test
        // expects the ads to load and the receiver count to fall back to its earlier value.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> events.size() == 2);
        assertEquals("loaded", events.get(1));
        assertEquals(receivers, shadowOf(context).getRegisteredReceivers().size());
    }

    @Test
    public void aFailedImageDownloadReachesTheListener() throws Exception {
        start("broken-pub");
        waitFor(() -> !events.isEmpty());
        // Only error 1, ERROR_LOAD, is expected, with no "loaded" before it.
        assertEquals("[error 1]", events.toString());
    }
}
