package com.ads.mediation.sdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.AdType;
import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.api.BannerAdapter;
import com.ads.mediation.sdk.api.ViewAdapter;
import com.ads.mediation.sdk.util.Logger;
import com.selnenia.adsdk.c_2;
import com.selnenia.adsdk.ads.a_2;
import com.selnenia.adsdk.p;
import com.selnenia.adsdk.r;

/**
 * Banner adapter for the "union" platform.
 */
public class UnionAdapter implements AdAdapter, BannerAdapter, ViewAdapter {

    private static final String TAG = UnionAdapter.class.getSimpleName();

    private a_2 adView;
    // mark if the ad is requested or not. if requested, true; unless, false.
    private boolean requested = false;

    @Override
    public String getName() {
        return "union";
    }

    @Override
    public void loadAd(AdListener listener, Activity activity, AdConfig adConfig, AdType adtype, AdOptions adOptions) {
        // Any exception during setup or loading is printed and reported to the listener as onFailed.
        try {
            Logger.info(TAG, " Request a Banner form Union Ad SDK...");
            c_2.a().a((Context) activity);//设置日志输出
            c_2.a().c();//预缓存（无需可改）
            c_2.a().d();//预加载原素材（无需可改）
            c_2.a().a(false);//关闭点击自动根据网络切换是否自动加载原素材
            c_2.a().a(activity); //初始化Activity
            // Cleared at the start of every load, before the new view is built.
            requested = false; //重置广告请求

            // The setup calls above repeat on every load, and all of them receive the activity.
            p mAdViewSize = p.a(p.a, activity);
            r.f("NewSize width:" + mAdViewSize.a());
            r.f("NewSize height:" + mAdViewSize.b());

            // The view itself gets the application context.
            adView = a_2.a(activity.getApplicationContext(), adConfig.getId(), mAdViewSize);

            adView.setAdListener(new UnionListener(this,listener));
            adView.c();

        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailed(this);
        }
    }

    @Override
    public ViewGroup getView() {
        return adView;
    }

}
