package com.selnenia.adsdk.ads;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selnenia.adsdk.callback.RefreshListener;
import com.selnenia.adsdk.AdSize;

import java.util.Timer;

/**
 * The view that shows the union ads' images, with the timer that refreshes the ads.
 */
class AdRenderer extends FrameLayout {
	static final long REFRESH_PERIOD = 60000L;

	final ImageView imageView;
	/** Runs the refresh on the main thread for each message of the timer's HandlerTimerTask. */
	final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			refreshListener.onRefresh();
			return true;
		}
	});
	private RefreshListener refreshListener;

	AdRenderer(Context context, AdSize size) {
		super(context);
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(size.getWidth(), size.getHeight()));
	}

	void startRefresh(RefreshListener listener) {
		refreshListener = listener;
		new Timer(true).schedule(new HandlerTimerTask(this, handler), REFRESH_PERIOD, REFRESH_PERIOD);
	}

	void showAd(String imagePath) {
		imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
	}
}
