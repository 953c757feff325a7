/*
 * Turns ad options into a loading task: it looks up the placement's platform and id in the app's
 * settings, picks the adapter from them, and runs the task through the shared TaskManager with
 * this view as its listener. When an adapter reports loaded, its view replaces the banner's
 * children on the main thread; failures, clicks and closes are only logged.
 */
package com.ads.mediation.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.mediation.sdk.api.AdAdapter;
import com.ads.mediation.sdk.api.AdListener;
import com.ads.mediation.sdk.api.ViewAdapter;
import com.ads.mediation.sdk.task.AdLoadTask;
import com.ads.mediation.sdk.task.TaskManager;
import com.ads.mediation.sdk.util.Logger;

/**
 * A banner slot: loads the placement's ad through its platform's adapter and shows the adapter's
 * view once it reports loaded.
 */
public class BannerView extends FrameLayout implements AdListener {

    private static final String TAG = BannerView.class.getSimpleName();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BannerView(Context context) {
        super(context);
    }

    public void setAdOptions(AdOptions options) throws AdException {
        // The cast requires the view to be built with an Activity as its context.
        AdLoadTask task = new AdLoadTask((Activity) getContext());
        task.setSettings(options);
        task.setListener(this);
        // An unreadable settings file throws AdException to the caller; a placement missing from
        // the settings passes null here.
        task.selectAdapter(AdConfig.find(getContext(), options.placement));
        TaskManager.getInstance().execute(task);
    }

    @Override
    public void onLoaded(final AdAdapter adapter) {
        Logger.info(TAG, "Banner loaded by " + adapter.getName());
        // onLoaded can arrive on any thread, so the view change is posted to the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                View view = ((ViewAdapter) adapter).getView();
                // Nothing changes if this view already shows the adapter's view; otherwise the old
                // children are cleared first, so one ad shows.
                if (view.getParent() != BannerView.this) {
                    removeAllViews();
                    addView(view);
                }
            }
        });
    }

    @Override
    public void onFailed(AdAdapter adapter) {
        Logger.info(TAG, "Banner failed: " + (adapter == null ? "no adapter" : adapter.getName()));
    }

    @Override
    public void onClicked(AdAdapter adapter) {
        Logger.info(TAG, "Banner clicked: " + adapter.getName());
    }

    @Override
    public void onClosed(AdAdapter adapter) {
        Logger.info(TAG, "Banner closed: " + adapter.getName());
    }
}
