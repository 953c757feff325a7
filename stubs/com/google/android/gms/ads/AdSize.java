package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner sizes.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
