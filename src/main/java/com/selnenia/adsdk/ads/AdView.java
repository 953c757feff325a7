package com.selnenia.adsdk.ads;

import android.content.Context;

import com.selnenia.adsdk.AdListener;
import com.selnenia.adsdk.AdSize;
import com.selnenia.adsdk.model.Publisher;

/**
 * The union banner view: loads its publisher's ads and shows them in turn.
 */
public class AdView extends AdRenderer {
	final AdController controller;

	private AdView(Context context, String id, AdSize size) {
		super(context, size);
		controller = new AdController(context, new Publisher(id), this);
	}

	public static AdView create(Context context, String id, AdSize size) {
		return new AdView(context, id, size);
	}

	public void setAdListener(AdListener listener) {
		controller.listener = listener;
	}

	/** Starts loading the ads, and refreshing them on the renderer's timer. */
	public void loadAd() {
		controller.loadAds();
		startRefresh(new AdRefreshCallback(controller));
	}
}
