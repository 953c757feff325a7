/*
 * Reads and advances the controller's ads, marqueeIndex and currentAd on the Timer's thread, while
 * the ad is shown through a ShowAdRunnable posted to the controller's handler. Each run does
 * nothing while ads is null or empty.
 */
package com.selnenia.adsdk.ads;

import com.selnenia.adsdk.SdkUtils;

import java.util.Date;
import java.util.TimerTask;

/*
 * Timer task that cycles through the loaded ads, posting the current one to
 * the handler and reloading the ads once the current one has expired.
 */
public class MarqueeTask extends TimerTask {
	final AdController manager;
	protected MarqueeTask( AdController manager ) {
		this.manager = manager;
	}
	
	@Override
	public void run() {
		SdkUtils.log(AdController.TAG, "Marquee Ad ...");
		if (manager.ads != null && manager.ads.size()>0) {
			// Resets an index left past the end after ads was replaced by a shorter list; for
			// example, index 3 with two ads becomes 0.
			if (manager.marqueeIndex >= manager.ads.size())
				manager.marqueeIndex = 0;
			manager.currentAd = manager.ads.get(manager.marqueeIndex);
			SdkUtils.log(AdController.TAG, "Marquee Ad expire:"+manager.dateFormat.format(new Date(manager.currentAd.getExpireTime()))+" Campaign is: "+manager.currentAd.getCampaignId()+" Impression Key is: "+manager.currentAd.getImpressionKey()+" pub is:"+manager.publisher.getId()+" imageUrl:"+manager.currentAd.getImageUrl()+" package:"+manager.currentAd.getPackageName());
			long now = SdkUtils.currentTime();
			// An expired ad triggers a reload instead of being shown, and the index is not
			// advanced, so the same slot is checked again on the next run.
			if ((manager.currentAd.getExpireTime() - now) < 0) {
				SdkUtils.log(AdController.TAG, "Ad Data is expire. ");
				try {
					manager.loadAds();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				
				manager.handler.post( new ShowAdRunnable(this) );
				// Wraps after the last ad: with three ads the index goes 0, 1, 2, 0.
				if (manager.marqueeIndex == (manager.ads.size()-1))
					manager.marqueeIndex = 0;
				else
					manager.marqueeIndex ++;
			}
		}
	}
	
}
