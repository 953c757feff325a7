package com.ads.mediation.sdk.adapter;

import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.util.Logger;
import com.google.android.gms.ads.a_2;

/**
 * Forwards banner callbacks to the mediation listener and passes the owning adapter, so the
 * listener can tell which platform fired.
 */
class AdmobListener  extends a_2{

    final AdmobAdapter adapter; //广告适配器
    private  final AdListener listener; //广告事件监听器

    AdmobListener(AdmobAdapter adapter,AdListener listener){
        this.adapter=adapter;
        this.listener=listener;
    }

    @Override
    public void a() {
        super.a();
        Logger.info(AdmobAdapter.TAG, " Banner is loaded ...");
        listener.onLoaded(adapter);
    }

    @Override
    public void a(int i) {
        super.a(i);
        Logger.debug(AdmobAdapter.TAG, " Banner is failed ...");
        Logger.debug(AdmobAdapter.TAG,""+i);
        listener.onFailed(adapter);
    }

    @Override
    public void b() {
        Logger.debug(AdmobAdapter.TAG, " Banner is clicked(opened) ...");
        super.b();
        listener.onClicked(adapter);
    }

    @Override
    public void c() {
        super.c();
        Logger.debug(AdmobAdapter.TAG, " Banner is closed ...");
        listener.onClosed(adapter);
    }
}
