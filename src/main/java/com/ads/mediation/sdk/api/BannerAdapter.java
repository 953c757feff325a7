package com.ads.mediation.sdk.api;

/**
 * This is a marker adapter for banner ad.
 *
 */
public interface BannerAdapter extends AdAdapterBase {

}
