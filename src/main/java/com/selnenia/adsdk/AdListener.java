package com.selnenia.adsdk;

import com.selnenia.adsdk.ads.AdDisplayListener;
import com.selnenia.adsdk.error.ErrorListener;

/**
 * The listener of a union banner view: an ad loaded, or an error code (2: no network, 1: the ads
 * or their images could not be loaded). Empty by default.
 */
public class AdListener implements AdDisplayListener, ErrorListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onError(int errorCode) {
    }
}
