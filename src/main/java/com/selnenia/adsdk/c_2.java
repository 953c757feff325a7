package com.selnenia.adsdk;

import android.app.Activity;
import android.content.Context;

/**
 * The union SDK's settings, which the app sets once through the singleton a().
 */
public class c_2 {
    private static final c_2 instance = new c_2();

    volatile boolean logging;

    public static c_2 a() {
        return instance;
    }

    /** Turns the SDK's log output on. */
    public void a(Context context) {
        logging = true;
    }

    /** Pre-caching: the SDK always keeps the loaded ads in memory, so there is nothing to switch. */
    public void c() {
    }

    /** Preloading: the SDK always stores each ad image as the ads load, so there is nothing to switch. */
    public void d() {
    }

    /** Loading images by network type: the SDK loads them on any network, which is what false asks. */
    public void a(boolean autoLoad) {
    }

    /** The SDK works with the application context and keeps nothing of the activity. */
    public void a(Activity activity) {
    }
}
