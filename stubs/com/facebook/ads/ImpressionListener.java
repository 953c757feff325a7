package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network impression listener.
 */
public interface ImpressionListener {
    void onLoggingImpression(Ad ad);
}
