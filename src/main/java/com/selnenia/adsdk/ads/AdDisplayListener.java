package com.selnenia.adsdk.ads;

/**
 * Callback fired when an ad has been loaded.
 */
public interface AdDisplayListener {
	/**
	 * Signals only that loading finished, with no ad or status passed.
	 */
	public void onAdLoaded();
}
