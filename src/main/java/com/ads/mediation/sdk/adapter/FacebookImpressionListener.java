package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.util.Logger;
import com.facebook.ads.a_2;
import com.facebook.ads.p;

/**
 * Impressions are only logged; nothing is forwarded to the mediation listener.
 */
class FacebookImpressionListener implements p {
    final FacebookAdapter adapter; //广告适配器

    FacebookImpressionListener(FacebookAdapter adapter){
        this.adapter=adapter;
    }

    @Override
    public void a(a_2 ad) {
        Logger.info(FacebookAdapter.TAG, ad.toString());
    }
}
