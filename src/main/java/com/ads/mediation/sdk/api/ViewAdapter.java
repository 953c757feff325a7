package com.ads.mediation.sdk.api;

/**
 * used to indicate the adapter has view to show ad.
 */
public interface ViewAdapter extends AdAdapterBase {
}
