package com.selnenia.adsdk;

import android.app.Activity;
import android.content.Context;

/**
 * The union SDK's settings, which the app sets once through the singleton getInstance().
 */
public class AdSettings {
    private static final AdSettings instance = new AdSettings();

    volatile boolean logging;

    public static AdSettings getInstance() {
        return instance;
    }

    /** Turns the SDK's log output on. */
    public void enableLog(Context context) {
        logging = true;
    }

    /** Pre-caching: the SDK always keeps the loaded ads in memory, so there is nothing to switch. */
    public void enablePreCache() {
    }

    /** Preloading: the SDK always stores each ad image as the ads load, so there is nothing to switch. */
    public void enablePreload() {
    }

    /** Loading images by network type: the SDK loads them on any network, which is what false asks. */
    public void setAutoLoadByNetwork(boolean autoLoad) {
    }

    /** The SDK works with the application context and keeps nothing of the activity. */
    public void init(Activity activity) {
    }
}
