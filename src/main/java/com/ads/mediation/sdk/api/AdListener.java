package com.ads.mediation.sdk.api;

/**
 * Told what an adapter's ad did; each call names the adapter (null when none was selected).
 */
public interface AdListener extends AdEventListener {
    void onLoaded(AdAdapter adapter);

    void onFailed(AdAdapter adapter);

    void onClicked(AdAdapter adapter);

    void onClosed(AdAdapter adapter);
}
