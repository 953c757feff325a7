/*
 * Configures the selnenia ad SDK and loads one banner for the mediation layer. Each loadAd call
 * first applies the global AdSettings switches and initializes them with the activity. It then
 * builds a new AdView sized from the standard banner and attaches a UnionListener, which maps load
 * and error callbacks onto the caller's listener.
 */
package com.ads.mediation.sdk.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.AdType;
import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.api.BannerAdapter;
import com.ads.mediation.sdk.api.ViewAdapter;
import com.ads.mediation.sdk.util.Logger;
import com.selnenia.adsdk.AdSettings;
import com.selnenia.adsdk.AdSize;
import com.selnenia.adsdk.SdkLog;
import com.selnenia.adsdk.ads.AdView;

public class UnionAdapter implements AdAdapter, BannerAdapter, ViewAdapter {

    private static final String TAG = UnionAdapter.class.getSimpleName();

    private AdView adView;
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
            AdSettings.getInstance().enableLog(activity);//设置日志输出
            AdSettings.getInstance().enablePreCache();//预缓存（无需可改）
            AdSettings.getInstance().enablePreload();//预加载原素材（无需可改）
            AdSettings.getInstance().setAutoLoadByNetwork(false);//关闭点击自动根据网络切换是否自动加载原素材
            AdSettings.getInstance().init(activity); //初始化Activity
            requested = false; //重置广告请求

            // The size is derived from the standard banner size and the activity; its resulting
            // width and height are logged at debug level.
            AdSize mAdViewSize = AdSize.fitScreenWidth(AdSize.BANNER, activity);
            SdkLog.debug("NewSize width:" + mAdViewSize.getWidth());
            SdkLog.debug("NewSize height:" + mAdViewSize.getHeight());

            // The view is built with the application context, while AdSettings above was
            // initialized with the activity itself.
            adView = AdView.create(activity.getApplicationContext(), adConfig.getId(), mAdViewSize);

            adView.setAdListener(new UnionListener(this,listener));
            adView.loadAd();

        } catch (Exception e) {
            e.printStackTrace();
            // The failure carries this adapter; if the exception came before the view was created,
            // getView still returns the previous view or null.
            listener.onFailed(this);
        }
    }

    @Override
    public ViewGroup getView() {
        return adView;
    }

}
