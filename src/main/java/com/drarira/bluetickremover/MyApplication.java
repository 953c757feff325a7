/*
 * Application subclass that lazily builds one Google Analytics tracker per TrackerType and caches
 * it in a map, so repeated requests for the same type return the same Tracker. The activity asks
 * for the app tracker during onCreate.
 */
package com.drarira.bluetickremover;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application{
    public static int instanceCount = 0;
    HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

    /**
     * Synchronized so two threads asking for a missing type cannot both build a tracker and
     * overwrite each other's map entry. APP_TRACKER uses the app_tracker XML config and
     * GLOBAL_TRACKER a tracking ID string. Every other value, including ECOMMERCE_TRACKER and
     * null, falls to the global_tracker XML.
     */
    synchronized Tracker getTracker(TrackerType trackerId) {
        if (!trackers.containsKey(trackerId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerType.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            } else if (trackerId == TrackerType.GLOBAL_TRACKER) {
                t = analytics.newTracker("UA-XXXXXXXX-X");
            } else if (trackerId == TrackerType.ECOMMERCE_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.global_tracker);
            }

            trackers.put(trackerId, t);

        }
        return trackers.get(trackerId);
    }
}
