/*
 * Loads a Google Mobile Ads banner for the mediation layer and hands the view to callers. Each
 * loadAd call builds a new AdView, which replaces the one getView returns. It gives the view the
 * fixed banner size and the config's unit id. An AdmobListener then reports load, failure, open
 * and close to the caller's listener, together with this adapter.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AdmobAdapter implements AdAdapter, BannerAdapter, ViewAdapter {

    static final String TAG = AdmobAdapter.class.getSimpleName();

    private AdView adView;

    @Override
    public String getName() {
        return "admob";
    }

    @Override
    public void loadAd(AdListener listener, Activity activity, AdConfig adConfig, AdType adtype, AdOptions adOptions) {
        adView = new AdView(activity.getApplicationContext());

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // A non-empty test device id registers both the emulator and that device as test devices.
        // A null id makes equals throw, so options must supply at least an empty string.
        if (!adOptions.getTestDeviceId().equals("")) {
            Logger.info(TAG, "Test Device ID:" + adOptions.getTestDeviceId());
            adBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(adOptions.getTestDeviceId());
        }
        AdRequest adRequest = adBuilder.build();
        Logger.info("adConfig id:" + adConfig.getId());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adConfig.getId());

        AdmobListener admobListener = new AdmobListener(this,listener);
        adView.setAdListener(admobListener);
        // Start loading the ad.
        adView.loadAd(adRequest);
    }

    @Override
    public ViewGroup getView() {
        // Null until loadAd has run at least once.
        return adView;
    }

}
