package com.ads.mediation.sdk.api;

import android.view.ViewGroup;

/**
 * used to indicate the adapter has view to show ad.
 */
public interface ViewAdapter extends AdAdapterBase {
    ViewGroup getView();
}
