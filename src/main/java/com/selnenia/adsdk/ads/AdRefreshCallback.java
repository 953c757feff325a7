/*
 * Refresh listener that asks the AdController to reload its ads. It prints and swallows any
 * exception from the reload so it does not propagate to whoever fires the refresh.
 */
package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.callback.RefreshListener;

/*
 * Callback that reloads the ads when invoked.
 */
class AdRefreshCallback implements RefreshListener {
	final AdController manager;
	AdRefreshCallback( AdController manager ) {
		this.manager = manager;
	}
	
	@Override
	public void onRefresh() {
		try {
			this.manager.refreshAds();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
