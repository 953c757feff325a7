package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;

/**
 * Forwards the union view's callbacks to the mediation listener with the owning adapter: a loaded
 * ad as onLoaded, an error code as onFailed.
 */
class UnionListener extends com.selnenia.adsdk.AdListener {

    final UnionAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    UnionListener(UnionAdapter adapter,AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onLoaded(adapter);
    }

    @Override
    public void onError(int errorCode) {
        listener.onFailed(adapter);
    }

}
