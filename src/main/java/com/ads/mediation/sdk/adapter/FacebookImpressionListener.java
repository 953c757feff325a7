/*
 * Logs the string form of each impression reported for a Facebook banner under FacebookAdapter's
 * tag; nothing reaches the mediation listener.
 */
package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.util.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.ImpressionListener;

class FacebookImpressionListener implements ImpressionListener {
    final FacebookAdapter adapter; //广告适配器

    FacebookImpressionListener(FacebookAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Logger.info(FacebookAdapter.TAG, ad.toString());
    }
}
