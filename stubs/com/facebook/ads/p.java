package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network impression listener.
 */
public interface p {
    void a(a_2 ad);
}
