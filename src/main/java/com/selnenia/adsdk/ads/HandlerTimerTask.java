/*
 * Timer task that sends an empty message to the given Handler on each run, moving work from the
 * Timer's thread to the thread that Handler belongs to.
 */
package com.selnenia.adsdk.ads;

import android.os.Handler;

import java.util.TimerTask;

class HandlerTimerTask extends TimerTask {
	final AdRenderer renderer;
	Handler handler;
	
	public HandlerTimerTask( AdRenderer renderer, Handler handler ) {
		this.renderer = renderer;
		this.handler = handler;
	}

	@Override
	public void run() {
		this.handler.sendMessage( this.handler.obtainMessage( ) );
		
	}
	
}
