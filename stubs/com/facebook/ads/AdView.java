package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the Facebook Audience Network banner view. No ad service is asked: loadAd()
 * completes the load on the main looper, shows a plain "Ad" placeholder, and calls the
 * loaded callback and then the impression callback.
 */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private AdListener adListener;
    private ImpressionListener impressionListener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    /** Nothing to prepare in this stand-in. */
    public void b() {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setImpressionListener(ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TextView ad = new TextView(getContext());
                ad.setText("Ad");
                ad.setTextColor(Color.WHITE);
                ad.setBackgroundColor(Color.rgb(0x45, 0x5A, 0x9C));
                ad.setGravity(Gravity.CENTER);
                ad.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
                addView(ad);
                if (adListener != null) {
                    adListener.onAdLoaded(AdView.this);
                }
                if (impressionListener != null) {
                    impressionListener.onLoggingImpression(AdView.this);
                }
            }
        });
    }

    @Override
    public String toString() {
        return "Facebook banner for placement " + placementId;
    }
}
