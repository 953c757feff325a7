package com.ads.mediation.sdk.api;

/**
 * The base of the adapter markers.
 */
public interface AdAdapterBase {
}
