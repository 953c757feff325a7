package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.util.Logger;
import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.i;

/**
 * Maps load, failure and click onto AdListener; nothing here calls onClosed.
 */
class FacebookAdListener implements i {
    final FacebookAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    FacebookAdListener(FacebookAdapter adapter, AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void a(a_2 ad) {
        Logger.info(FacebookAdapter.TAG, " Banner is loaded ...");
        listener.onLoaded(adapter);
    }

    @Override
    public void a(a_2 ad, h adError) {
        Logger.info(FacebookAdapter.TAG, " Banner is failed ...");
        // The error text goes only to the debug log; the listener learns just which adapter
        // failed.
        Logger.debug(this.adapter.TAG,adError.a());
        listener.onFailed(adapter);
    }

    @Override
    public void b(a_2 ad) {
        Logger.info(FacebookAdapter.TAG, " Banner is clicked ...");
        listener.onClicked(adapter);
    }
}
