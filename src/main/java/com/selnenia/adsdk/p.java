package com.selnenia.adsdk;

import android.app.Activity;

/**
 * A banner size: a() width, b() height.
 */
public class p {
    /** The standard banner, 320x50. */
    public static final p a = new p(320, 50);

    private final int width;
    private final int height;

    p(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The base size stretched to the activity's screen width in pixels, keeping its proportions. */
    public static p a(p base, Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        return new p(width, Math.round((float) base.height * width / base.width));
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
