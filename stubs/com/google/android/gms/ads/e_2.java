package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner sizes; g is the 320x50 banner.
 */
public final class e_2 {
    public static final e_2 g = new e_2();
}
