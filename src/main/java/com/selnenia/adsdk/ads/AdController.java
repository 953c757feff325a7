package com.selnenia.adsdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.selnenia.adsdk.AdListener;
import com.selnenia.adsdk.SdkUtils;
import com.selnenia.adsdk.error.ErrorListener;
import com.selnenia.adsdk.model.AdItem;
import com.selnenia.adsdk.model.Publisher;
import com.selnenia.adsdk.utils.NetworkCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

/**
 * Loads one publisher's ads from the union ad server, stores their images, and cycles them
 * through the view.
 */
class AdController {
	static final String TAG = "UnionAdController";
	/** The union ad server; it answers with a JSON array of the publisher's ads. */
	static final String SERVER_URL = "http://ads.example/ads?publisher=";
	/** An ad's fields, in the column order that LoadAdsTask reads. */
	static final String[] COLUMNS = { "_id", "column1", "image_url", "publisher", "column4", "column5",
			"campaign_id", "impression_key", "package_name", "column9", "column10", "column11", "expire" };
	static final long MARQUEE_PERIOD = 10000L;
	/** The error code when the ads or their images could not be loaded; 2 is "no network". */
	static final int ERROR_LOAD = 1;

	final Context context;
	final Publisher publisher;
	final AdRenderer renderer;
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
	final Handler handler = new Handler(Looper.getMainLooper());
	final ErrorListener errorListener = new AdFailureCallback(this);
	volatile Cursor cursor;
	volatile ArrayList<AdItem> ads = new ArrayList<AdItem>();
	final ArrayList<AdItem> pendingAds = new ArrayList<AdItem>();
	volatile Thread loadThread;
	volatile int marqueeIndex;
	volatile AdItem currentAd;
	volatile NetworkCallback networkListener;
	BroadcastReceiver networkReceiver;
	volatile AdListener listener;
	private Timer marqueeTimer;

	/** Posted once the ads are in memory: starts the marquee and tells the listener. */
	final Runnable updateRunnable = new Runnable() {
		@Override
		public void run() {
			if (marqueeTimer == null) {
				marqueeTimer = new Timer(true);
				marqueeTimer.schedule(new MarqueeTask(AdController.this), 0, MARQUEE_PERIOD);
			}
			if (listener != null) {
				listener.onAdLoaded();
			}
		}
	};

	AdController(Context context, Publisher publisher, AdRenderer renderer) {
		this.context = context;
		this.publisher = publisher;
		this.renderer = renderer;
	}

	/**
	 * With no network, reports error 2 and waits for the network; else fetches the ads on
	 * loadThread.
	 */
	void loadAds() {
		if (!isNetworkAvailable()) {
			notifyError(2);
			if (networkListener == null) {
				networkListener = new NetworkStateListener(this);
				networkReceiver = new BroadcastReceiver() {
					@Override
					public void onReceive(Context receiverContext, Intent intent) {
						if (isNetworkAvailable()) {
							networkListener.onAvailable();
						} else {
							networkListener.onUnavailable();
						}
					}
				};
				context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			}
			return;
		}
		loadThread = new Thread(new Runnable() {
			@Override
			public void run() {
				fetchAds();
			}
		}, TAG);
		loadThread.start();
	}

	/** Puts the publisher's ads from the server into the cursor and loads them into memory. */
	private void fetchAds() {
		try {
			String body;
			try (InputStream in = SdkUtils.openUrl(SERVER_URL + URLEncoder.encode(publisher.getId(), "UTF-8"))) {
				body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			JSONArray rows = new JSONArray(body);
			MatrixCursor fetched = new MatrixCursor(COLUMNS);
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				Object[] values = new Object[COLUMNS.length];
				for (int column = 0; column < COLUMNS.length; column++) {
					values[column] = row.opt(COLUMNS[column]);
				}
				fetched.addRow(values);
			}
			pendingAds.clear();
			cursor = fetched;
			new LoadAdsTask(this).run();
			fetched.close();
		} catch (Exception e) {
			SdkUtils.log(TAG, "Loading the ads failed: " + e);
			errorListener.onError(ERROR_LOAD);
		}
	}

	void refreshAds() {
		SdkUtils.log(TAG, "Refresh ads");
		loadAds();
	}

	void handleError(int errorCode) {
		SdkUtils.log(TAG, "Ad error " + errorCode);
		notifyError(errorCode);
	}

	/** Tells the listener the error code on the main thread. */
	void notifyError(final int errorCode) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(errorCode);
				}
			}
		});
	}

	private boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
