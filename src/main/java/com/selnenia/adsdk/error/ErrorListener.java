/*
 * Receives an error code: 1 means the ads failed to load, 2 means there is no network.
 */
package com.selnenia.adsdk.error;

public interface ErrorListener {
    void onError(int errorCode);
}
