/*
 * Relays Google Mobile Ads banner events to the mediation AdListener and always passes the owning
 * AdmobAdapter. A load becomes onLoaded, a load failure becomes onFailed, an opened ad becomes
 * onClicked, and a closed ad becomes onClosed. Each override still calls the superclass callback,
 * so the base listener's behaviour is kept.
 */
package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.util.Logger;

class AdmobListener extends com.google.android.gms.ads.AdListener {

    final AdmobAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    AdmobListener(AdmobAdapter adapter,AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Logger.info(AdmobAdapter.TAG, " Banner is loaded ...");
        listener.onLoaded(adapter);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        Logger.debug(AdmobAdapter.TAG, " Banner is failed ...");
        // The numeric error code is only logged; the mediation listener gets no cause.
        Logger.debug(AdmobAdapter.TAG,""+errorCode);
        listener.onFailed(adapter);
    }

    @Override
    public void onAdOpened() {
        Logger.debug(AdmobAdapter.TAG, " Banner is clicked(opened) ...");
        super.onAdOpened();
        listener.onClicked(adapter);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Logger.debug(AdmobAdapter.TAG, " Banner is closed ...");
        listener.onClosed(adapter);
    }
}
