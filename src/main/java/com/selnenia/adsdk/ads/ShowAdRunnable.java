package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.SdkUtils;
import com.selnenia.adsdk.utils.FileNameUtils;

/*
 * Shows the current ad's stored image in the view; posted to the main thread by MarqueeTask.
 */
class ShowAdRunnable implements Runnable {
	final MarqueeTask task;

	ShowAdRunnable(MarqueeTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		AdController manager = task.manager;
		String fileName = FileNameUtils.toFileName(manager.currentAd.getImageUrl());
		manager.renderer.showAd(SdkUtils.getFilePath(manager.context, fileName));
	}
}
