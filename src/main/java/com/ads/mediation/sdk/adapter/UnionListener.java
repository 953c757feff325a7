package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;
import com.selnenia.adsdk.a_2;

/**
 * Keeps the adapter and listener but overrides no callbacks, so neither is ever called from here.
 */
class UnionListener extends a_2{

    final UnionAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    UnionListener(UnionAdapter adapter,AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

}
