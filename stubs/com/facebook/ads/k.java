package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network banner sizes.
 */
public final class k {
    public static final k BANNER_320_50 = new k();
}
