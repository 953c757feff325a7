package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad error: a() gives its text.
 */
public interface h {
    String a();
}
