/*
 * Runnable that reads each row of the controller's cursor into an AdItem, downloads the ad's image
 * when no local file exists for it, and collects the items in pendingAds. After the last row it
 * interrupts the load thread, copies the items into the controller's ads list, clears pendingAds,
 * posts updateRunnable and drops the cursor. When the cursor is null or has no rows, nothing
 * changes.
 */
package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.SdkUtils;
import com.selnenia.adsdk.model.AdItem;
import com.selnenia.adsdk.utils.FileNameUtils;

import java.util.ArrayList;
import java.util.Date;

class LoadAdsTask implements Runnable {
	final AdController manager;
	LoadAdsTask( AdController manager ) {
		this.manager = manager;
	}
	
	/*
	 * Load advertising data from the cursor into memory
	 */
	public void run() {
		// Columns are read by fixed index, so the query's column order must match: 1, 2, 4 to 10
		// as strings and 12 as the expiry in milliseconds. Columns 0, 3 and 11 are not read.
		if (manager.cursor != null && manager.cursor.moveToFirst()) {
			do {
				AdItem ad = new AdItem();
				ad.setColumn1(manager.cursor.getString(1));
				ad.setImageUrl(manager.cursor.getString(2));
				ad.setColumn5(manager.cursor.getString(5));
				ad.setColumn4(manager.cursor.getString(4));
				ad.setImpressionKey(manager.cursor.getString(7));

				ad.setPackageName(manager.cursor.getString(8));
				ad.setColumn9(manager.cursor.getString(9));
				ad.setColumn10(manager.cursor.getString(10));
				ad.setCampaignId(manager.cursor.getString(6));
				ad.setExpireTime(manager.cursor.getLong(12));
				SdkUtils.log(AdController.TAG, "Fetch a data campagin id:"+ad.getCampaignId()+" impression key:"+ad.getImpressionKey()+" image_path:"+ad.getImageUrl()+" pub:"+manager.publisher.getId()+" expire: "+manager.dateFormat.format(new Date(ad.getExpireTime())));
				// The local file name comes from the image URL, so an image already on disk is not
				// fetched again. The download runs on this thread before the next row is read.
				String outputImageName = FileNameUtils.toFileName(ad.getImageUrl());
				boolean isExist = SdkUtils.fileExists(manager.context, outputImageName);
				if (!isExist) 
					SdkUtils.downloadFile(ad.getImageUrl(), SdkUtils.getFilePath(manager.context, outputImageName));
				
				manager.pendingAds.add(ad);
			} while (manager.cursor != null && manager.cursor.moveToNext());
			
			manager.loadThread.interrupt();
			// clone gives ads its own list, so clearing pendingAds below does not empty it, and the
			// marquee timer never sees the list it reads emptied.
			manager.ads = (ArrayList<AdItem>) manager.pendingAds.clone();
			SdkUtils.log(AdController.TAG, "It has "+manager.ads.size()+" Ad in memory");
			manager.pendingAds.clear();
			// Posting hands the update to the handler's thread, and it runs only after ads has
			// been replaced.
			manager.handler.post(manager.updateRunnable );
			// With the cursor nulled, a second run of this task finds no cursor and does nothing.
			manager.cursor = null;
		}
	}
}
