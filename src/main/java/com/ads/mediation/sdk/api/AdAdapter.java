package com.ads.mediation.sdk.api;

import android.app.Activity;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.AdType;

/**
 * An ad platform's adapter: loads an ad and reports to the listener.
 */
public interface AdAdapter {
    String getName();

    void loadAd(AdListener listener, Activity activity, AdConfig adConfig, AdType adtype, AdOptions adOptions);
}
