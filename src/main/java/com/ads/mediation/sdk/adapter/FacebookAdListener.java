/*
 * Relays Facebook Audience Network banner events to the mediation AdListener with the owning
 * FacebookAdapter: a load becomes onLoaded, an error becomes onFailed and a click becomes
 * onClicked. No close event is forwarded from here.
 */
package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.util.Logger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

class FacebookAdListener implements com.facebook.ads.AdListener {
    final FacebookAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    FacebookAdListener(FacebookAdapter adapter, AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Logger.info(FacebookAdapter.TAG, " Banner is loaded ...");
        listener.onLoaded(adapter);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Logger.info(FacebookAdapter.TAG, " Banner is failed ...");
        // Only the message is logged; the mediation listener receives no error details.
        Logger.debug(FacebookAdapter.TAG,adError.getErrorMessage());
        listener.onFailed(adapter);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Logger.info(FacebookAdapter.TAG, " Banner is clicked ...");
        listener.onClicked(adapter);
    }
}
