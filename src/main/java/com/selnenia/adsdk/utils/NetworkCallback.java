package com.selnenia.adsdk.utils;

/**
 * Told when the network comes back or is still missing.
 */
public interface NetworkCallback {
    void onAvailable();

    void onUnavailable();
}
