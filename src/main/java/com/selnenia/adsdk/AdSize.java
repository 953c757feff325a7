package com.selnenia.adsdk;

import android.app.Activity;

/**
 * A banner size.
 */
public class AdSize {
    /** The standard banner, 320x50. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The base size stretched to the activity's screen width in pixels, keeping its proportions. */
    public static AdSize fitScreenWidth(AdSize base, Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        return new AdSize(width, Math.round((float) base.height * width / base.width));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
