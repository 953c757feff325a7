package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.error.ErrorListener;

/*
 * Forwards reported error codes to the ad controller.
 */
class AdFailureCallback implements ErrorListener {
	final AdController manager;
	AdFailureCallback( AdController manager ) {
		this.manager = manager;
	}
	
	@Override
	public void onError(int errorCode) {

		// The error code is passed through unchanged, with no filtering here.
		this.manager.handleError(errorCode );

	}
	
}
