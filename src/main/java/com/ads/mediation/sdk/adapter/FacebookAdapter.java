/*
 * Loads a 320x50 Facebook Audience Network banner for the mediation layer. Each loadAd call
 * creates a new AdView from the activity and the config id, and getView returns the latest view,
 * or null before any load. A FacebookAdListener forwards load, error and click events to the
 * caller's listener, while a FacebookImpressionListener only logs impressions.
 */
package com.ads.mediation.sdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.AdType;
import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.api.BannerAdapter;
import com.ads.mediation.sdk.api.ViewAdapter;
import com.ads.mediation.sdk.util.Logger;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FacebookAdapter implements AdAdapter, BannerAdapter, ViewAdapter {
    static final String TAG = FacebookAdapter.class.getSimpleName();

    private AdView adView;

    @Override
    public String getName() {
        return "facebook";
    }

    @Override
    public void loadAd(AdListener listener, Activity activity, AdConfig adConfig, AdType adtype, AdOptions adOptions) {
        Logger.info(TAG, " Request a Banner form Facebook Ad SDK...");
        adView = new AdView(activity,adConfig.getId(), AdSize.BANNER_320_50);
        adView.b();
        adView.setAdListener(new FacebookAdListener(this,listener));
        adView.setImpressionListener(new FacebookImpressionListener(this));
        adView.loadAd();
    }

    @Override
    public ViewGroup getView() {
        return adView;
    }
}
