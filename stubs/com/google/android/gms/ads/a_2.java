package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener: a() loaded, a(int) failed with an error code,
 * b() opened, c() closed. Empty by default.
 */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }
}
