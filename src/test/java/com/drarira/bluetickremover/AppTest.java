/*
 * Drives WhatBlueActivity_Union under Robolectric while its ads come from the local ad server. It
 * checks that the banner containers fill, that the button opens the interstitial, the exit
 * confirmation on back, the settings menu item, the analytics trackers cached on MyApplication,
 * and the layouts of the two fragments. setUp builds a fresh activity for each test and takes it
 * through its start-up lifecycle, so the ad loads have begun before a test body runs.
 */
package com.drarira.bluetickremover;

import static adserver.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<WhatBlueActivity_Union> controller;
    private WhatBlueActivity_Union activity;

    @Before
    public void setUp() throws Exception {
        TestServer.use();
        controller = Robolectric.buildActivity(WhatBlueActivity_Union.class).setup();
        activity = controller.get();
    }

    /**
     * Child count of the view group with that id; it throws ClassCastException if the id names a
     * plain view.
     */
    private int children(int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    @Test
    public void startShowsTheBannersAndTheButtonShowsTheInterstitial() throws Exception {
        assertNotNull(activity.getActionBar());
        // The ads load off the main thread, so this waits until each of the three banner
        // containers and both banner views hold one child.
        waitFor(() -> children(R.id.adView) == 1 && children(R.id.adView7) == 1 && children(R.id.adView8) == 1
                && activity.firstBannerView.getChildCount() == 1 && activity.secondBannerView.getChildCount() == 1);
        // Each banner view must be the only child placed in its container, ad1 or ad2.
        assertSame(activity.firstBannerView, ((ViewGroup) activity.findViewById(R.id.ad1)).getChildAt(0));
        assertSame(activity.secondBannerView, ((ViewGroup) activity.findViewById(R.id.ad2)).getChildAt(0));

        activity.findViewById(R.id.button).performClick();
        // getLatestDialog gives the most recently created dialog, which the button click is
        // expected to have shown.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backAsksBeforeExitingNoStaysAndYesCloses() {
        // Back opens a confirmation dialog instead of finishing at once.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the posted dismissal, so both checks see the state after the "no" click.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());

        activity.onBackPressed();
        // The latest alert dialog is now the second one, opened by the second back press.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsIsConsumed() {
        Menu menu = new RoboMenu(activity);
        // Both must return true: the menu is created and the settings item is consumed.
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void analyticsSeesStartAndStopAndTrackersAreCachedPerType() {
        // After start-up the trackers map already holds an entry for APP_TRACKER.
        MyApplication application = (MyApplication) activity.getApplication();
        assertTrue(application.trackers.containsKey(TrackerType.APP_TRACKER));
        controller.stop();
        // Two GoogleAnalytics log entries are expected after stop, one each for the activity's
        // start and stop.
        assertEquals(2, ShadowLog.getLogsForTag("GoogleAnalytics").size());
        // Repeated calls for one type return the same tracker, while different types get different
        // ones.
        assertSame(application.getTracker(TrackerType.GLOBAL_TRACKER), application.getTracker(TrackerType.GLOBAL_TRACKER));
        assertNotSame(application.getTracker(TrackerType.GLOBAL_TRACKER), application.getTracker(TrackerType.ECOMMERCE_TRACKER));
    }

    @Test
    public void fragmentsShowTheirLayouts() {
        WhatBlueActivity_Union.PlaceholderFragment placeholder = new WhatBlueActivity_Union.PlaceholderFragment();
        WhatBlueActivity_Union.AdFragment ad = new WhatBlueActivity_Union.AdFragment();
        // commitNow attaches the fragments synchronously, so their views exist right after this
        // line.
        activity.getFragmentManager().beginTransaction().add(R.id.ad1, placeholder).add(R.id.ad2, ad).commitNow();
        // The placeholder's root view has a TextView first child showing "Hello world!".
        assertEquals("Hello world!", ((TextView) ((ViewGroup) placeholder.getView()).getChildAt(0)).getText().toString());
        // The AdFragment's view is placed straight into the ad2 container.
        assertSame(activity.findViewById(R.id.ad2), ad.getView().getParent());
    }
}
