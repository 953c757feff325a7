/*
 * Exercises the mediation layer under Robolectric, with ads fetched from the local ad server that
 * TestServer.use reaches through the HTTP proxy properties. It covers option parsing, adapter
 * selection on an AdLoadTask, the AdMob adapter's request and view, and how each platform's
 * listener turns its callbacks into AdListener calls that name the adapter. Every test feeds the
 * shared TestServer.Events, which records each call as "event platform", and compares those
 * strings.
 */
package com.ads.mediation.sdk.adapter;

import static adserver.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdException;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.task.AdLoadTask;
import com.google.android.gms.ads.AdView;

import adserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    /**
     * JUnit 4 makes a new instance for each test method, so each test starts with an empty list.
     */
    private final TestServer.Events events = new TestServer.Events();
    private Activity activity;
    private AdOptions options;

    @Before
    public void setUp() throws Exception {
        TestServer.use();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Splits at the '@' into publisher id "pub" and placement "placement".
        options = AdOptions.create("pub@placement");
    }

    /** Selects the adapter for the config, runs the task and returns the first event it reports. */
    private String load(AdLoadTask task, AdConfig config) throws Exception {
        // Cleared first so that events.get(0) is this load's first event and not one left by an
        // earlier load on the same task.
        events.clear();
        task.selectAdapter(config);
        task.run();
        // The event may be posted to the main thread, so waitFor idles the main looper until it
        // shows up, failing with an AssertionError after 10 s.
        waitFor(() -> !events.isEmpty());
        return events.get(0);
    }

    @Test
    public void malformedOptionsAreAnAdException() throws Exception {
        // Each string hits a rejecting branch of AdOptions.create: "no-at-sign" and "" give index
        // -1, "@placement" gives index 0, and "publisher@" has its '@' at 9, which is length 10
        // minus 1.
        for (String malformed : new String[] {"no-at-sign", "@placement", "publisher@", ""}) {
            try {
                AdOptions.create(malformed);
                fail(malformed);
            } catch (AdException expected) {
            }
        }
    }

    @Test
    public void selectAdapterPicksByPlatformAndKeepsTheEarlierOneForAnUnknownPlatform() throws Exception {
        AdLoadTask task = new AdLoadTask(activity);
        task.setSettings(options);
        task.setListener(events);
        // With no adapter ever selected, a null config reports a failure whose adapter is null,
        // which Events records as "failed null".
        assertEquals("failed null", load(task, null));
        assertEquals("loaded facebook", load(task, new AdConfig("facebook", "fb-placement")));
        assertEquals("loaded admob", load(task, new AdConfig("admob", "unit")));
        // An unknown platform leaves the earlier selection in place, so the AdMob adapter from the
        // line above loads again.
        assertEquals("loaded admob", load(task, new AdConfig("unknown", "unit")));
        assertEquals("loaded union", load(task, new AdConfig("union", "YOUR_UNION_ID")));
        // A null config after a selection does not clear it: the failure still names the union
        // adapter.
        assertEquals("failed union", load(task, null));
    }

    @Test
    public void admobRequestCarriesTheTestDeviceAndTheViewIsTheAdView() throws Exception {
        // Set before loadAd so that the request built from these options carries the device id.
        options.setTestDeviceId("my-test-device");
        AdmobAdapter adapter = new AdmobAdapter();
        adapter.loadAd(events, activity, new AdConfig("admob", "unit-7"), null, options);
        waitFor(() -> !events.isEmpty());
        assertEquals("[loaded admob]", events.toString());
        assertTrue(adapter.getView() instanceof AdView);
        // Exactly one "AdView" log entry is expected, and its message is the logged request, which
        // must hold the unit id and the test device.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
        String request = ShadowLog.getLogsForTag("AdView").get(0).msg;
        assertTrue(request, request.contains("unit=unit-7") && request.contains("my-test-device"));
    }

    @Test
    public void listenersForwardWithTheirAdapter() {
        AdmobListener admob = new AdmobListener(new AdmobAdapter(), events);
        admob.onAdFailedToLoad(3);
        admob.onAdOpened();
        admob.onAdClosed();
        FacebookAdListener facebook = new FacebookAdListener(new FacebookAdapter(), events);
        facebook.onError(null, () -> "no fill");
        facebook.onAdClicked(null);
        UnionListener union = new UnionListener(new UnionAdapter(), events);
        union.onAdLoaded();
        union.onError(2);
        // The expected order fixes the mapping: any AdMob load error becomes "failed", AdMob's
        // opened counts as "clicked", a Facebook error is "failed", and union error code 2 is
        // "failed".
        assertEquals("[failed admob, clicked admob, closed admob, failed facebook, clicked facebook, "
                + "loaded union, failed union]", events.toString());
    }
}
