/*
 * Chooses a network adapter from an ad config and, when run, starts a banner load through it.
 * Callers set options and listener, call selectAdapter, then submit the task as a Runnable. loadAd
 * records a banner-request statistic and calls the adapter. If the adapter, activity or listener
 * is missing, it reports failure instead. Selection first uses Class.forName to confirm the
 * network's SDK is present.
 */
package com.ads.mediation.sdk.task;

import android.app.Activity;

import com.ads.mediation.sdk.AdConfig;
import com.ads.mediation.sdk.AdException;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.AdType;
import com.ads.mediation.sdk.adapter.AdmobAdapter;
import com.ads.mediation.sdk.adapter.FacebookAdapter;
import com.ads.mediation.sdk.adapter.UnionAdapter;
import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdEventListener;
import com.ads.mediation.sdk.api.AdListener;
import com.a.a.a.stat.StatQueueManager;
import com.ads.mediation.sdk.util.Logger;

/**
 * 广告加载任务
 *
 * 主要功能：
 * 1.初始化广告平台
 * 2.开始加载广告素材
 *
 */
public class AdLoadTask implements LoadTask {

    private static final String TAG = AdLoadTask.class.getSimpleName();


    private AdAdapter adapter; //广告适配器
    private AdConfig adConfig; //广告配置，主要是广告平台和代码位密钥信息
    private AdOptions settings; //广告参数配置，主要包括测试ID

    private AdListener listener; //广告事件监听器
    private Activity activity;

    public AdLoadTask(Activity activity) {
        this.activity=activity;
    }
    public void loadAd() {
        Logger.info(TAG, " Load Ad from Adapter ...");
        // All three are required. With only the listener present, onFailed receives the adapter,
        // which may be null. Without a listener the call does nothing.
        if (adapter != null && activity!=null && listener!=null) {
            // report the banner request.
            StatQueueManager
            .submit(activity, "act_bannerrequest", settings, adapter.getName());
            // The ad type passed is always BANNER; settings is whatever setSettings stored,
            // possibly null.
            adapter.loadAd(listener, activity ,adConfig, AdType.BANNER, settings);
        }else if (listener != null) {
            listener.onFailed(adapter);
        }

    }

    /**
     * Leaves adapter unchanged when the config is null or names a platform other than facebook,
     * union or admob. Example: with platform "admob" and no Google ads SDK present, it submits
     * error_crash_verify_error and throws AdException naming the missing class.
     */
    public void selectAdapter(AdConfig adConfig) throws AdException {
        this.adConfig = adConfig;
        if (adConfig != null) {
            if ("facebook".equals(this.adConfig.getPlatform())) {
                try {
                    Class.forName("com.facebook.ads.Ad");
                    adapter = new FacebookAdapter();
                } catch (ClassNotFoundException e) {
                    // The statistic carries settings, so setSettings must come before
                    // selectAdapter for the report to include the options.
                    StatQueueManager.submit(activity, "error_crash_verify_error",
                            settings, adConfig.getPlatform() + " dependencies class doesn't found.");
                    throw new AdException(adConfig.getPlatform() + " dependencies \"" + e.getLocalizedMessage() + "\" class doesn't found.");
                }

            } else if ("union".equals(this.adConfig.getPlatform())) {
                try {
                    Class.forName("com.selnenia.adsdk.AdSettings");
                    adapter = new UnionAdapter();
                } catch (ClassNotFoundException e) {
                    StatQueueManager.submit(activity, "error_crash_verify_error",
                            settings, adConfig.getPlatform() + " dependencies class doesn't found.");
                    throw new AdException(adConfig.getPlatform() + " dependencies \"" + e.getLocalizedMessage() + "\" class doesn't found.");
                }

            }else if ("admob".equals(this.adConfig.getPlatform())) {
                try {
                    Class.forName("com.google.android.gms.ads.AdView");
                    adapter = new AdmobAdapter();
                } catch (ClassNotFoundException e) {
                    StatQueueManager.submit(activity, "error_crash_verify_error",
                            settings, adConfig.getPlatform() + " dependencies class doesn't found.");
                    throw new AdException(adConfig.getPlatform() + " dependencies \"" + e.getLocalizedMessage() + "\" class doesn't found.");
                }
            }
        }
    }

    public void setListener(AdEventListener listener) {
        // Throws ClassCastException if the given AdEventListener is not also an AdListener.
        this.listener = (AdListener) listener;
    }

    public void setSettings(AdOptions settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        this.loadAd();
    }

}
