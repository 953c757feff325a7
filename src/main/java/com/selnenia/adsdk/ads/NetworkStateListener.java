/*
 * Reacts to connectivity changes for the AdController. When the network comes up, it unregisters
 * the controller's network receiver once and reloads the ads. When the network goes down, it
 * reports error code 2.
 */
package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.SdkUtils;
import com.selnenia.adsdk.utils.NetworkCallback;

/*
 * Network state listener
 */
class NetworkStateListener implements NetworkCallback {
	final AdController manager;
	
	NetworkStateListener(AdController manager) {
		this.manager = manager;
	}

	@Override
	public void onAvailable() {
		SdkUtils.log(AdController.TAG, "Network is available");
		try {
			// networkListener is set to null after unregistering so a later call does not
			// unregister again. Unregistering a receiver that is not registered throws
			// IllegalArgumentException.
			if (manager.context != null && manager.networkListener != null) {
				manager.context.unregisterReceiver( manager.networkReceiver );
				manager.networkListener = null;
				SdkUtils.log(AdController.TAG, "Close Network listener");
				
			}
			
			manager.loadAds();
		} catch ( IllegalArgumentException e ) {
			e.printStackTrace();
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUnavailable() {
		SdkUtils.log(AdController.TAG, "Network is not available");
		manager.notifyError(2);
	}
	
}
