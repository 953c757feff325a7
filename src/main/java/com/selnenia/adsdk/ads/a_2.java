package com.selnenia.adsdk.ads;

import android.content.Context;

import com.selnenia.adsdk.model.Publisher;
import com.selnenia.adsdk.p;

/**
 * The union banner view: loads its publisher's ads and shows them in turn.
 */
public class a_2 extends AdRenderer {
	final AdController controller;

	private a_2(Context context, String id, p size) {
		super(context, size);
		controller = new AdController(context, new Publisher(id), this);
	}

	public static a_2 a(Context context, String id, p size) {
		return new a_2(context, id, size);
	}

	public void setAdListener(com.selnenia.adsdk.a_2 listener) {
		controller.listener = listener;
	}

	/** Starts loading the ads, and refreshing them on the renderer's timer. */
	public void c() {
		controller.loadAds();
		startRefresh(new AdRefreshCallback(controller));
	}
}
