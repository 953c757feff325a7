/*
 * Main screen that fills its layout with ads. onCreate loads two interstitials and three AdView
 * banners, wires the button to show the first interstitial, and adds two BannerView banners to the
 * ad1 and ad2 containers. Back presses open a Yes/No dialog whose buttons are handled by
 * ExitConfirmListener and DialogExitListener. onStart and onStop report the activity's visible
 * lifetime to Google Analytics. onCreate also asks MyApplication for the app tracker, which
 * creates it on first use.
 */
package com.drarira.bluetickremover;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ads.mediation.sdk.AdException;
import com.ads.mediation.sdk.AdOptions;
import com.ads.mediation.sdk.BannerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;

public class WhatBlueActivity_Union extends AppCompatActivity {
    /**
     * Options and view for the banner placed in ad1. Both stay null when AdOptions.create throws,
     * because the try block is left before either is assigned.
     */
    AdOptions firstBannerRequest;
    BannerView firstBannerView;
    /**
     * Read by InterstitialClickListener. It must be created and given its ad unit in onCreate
     * before loadFirstInterstitial runs, or loadAd is called on null.
     */
    InterstitialAd firstInterstitial;
    /**
     * The request marks the emulator as a test device, so runs on an emulator get test ads instead
     * of live ones.
     */
    private void loadFirstInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        this.firstInterstitial.loadAd(adRequest);
    }

    AdOptions secondBannerRequest;
    BannerView secondBannerView;
    InterstitialAd secondInterstitial;
    private void loadSecondInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        this.secondInterstitial.loadAd(adRequest);
    }

	/**
	 * Replaces the default back behaviour: the activity is not finished here and only a
	 * confirmation dialog is shown, so any exit happens in the Yes button's listener.
	 */
	@Override
    public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("SHARE THIS APP :)");
		builder.setMessage("Do you want to Exit?");
		
		String positiveText = "Yes";
		builder.setPositiveButton(positiveText,
				new ExitConfirmListener(this));
		
		String negativeText = "No";
		builder.setNegativeButton(negativeText,
				new DialogExitListener(this));
		
		AlertDialog dialog = builder.create();
		// display dialog
		dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        // The cast needs the manifest to declare MyApplication as the application class, otherwise
        // it throws ClassCastException. The returned tracker is discarded; the call only makes
        // sure it is created and cached.
        MyApplication application = (MyApplication) getApplication();
        application.getTracker(TrackerType.APP_TRACKER);

        // Order matters here: each interstitial is created, then given its ad unit ID, and only
        // then loaded, because loading needs the ad unit already set.
        firstInterstitial = new InterstitialAd(this);
        firstInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        loadFirstInterstitial();

        secondInterstitial = new InterstitialAd(this);
        secondInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        loadSecondInterstitial();

        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
        ((AdView) findViewById(R.id.adView7)).loadAd(new AdRequest.Builder().build());
        ((AdView) findViewById(R.id.adView8)).loadAd(new AdRequest.Builder().build());

        // The listener reads firstInterstitial at click time, so it uses the instance assigned
        // above.
        findViewById(R.id.button).setOnClickListener(new InterstitialClickListener(this));

        LinearLayout ad1 = findViewById(R.id.ad1);
        // FILL_PARENT has the same value as MATCH_PARENT, so the banner fills its container.
        RelativeLayout.LayoutParams firstParentLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        firstParentLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        // A failed AdOptions.create is printed and skipped, which leaves ad1 empty without
        // stopping the second banner from being set up below.
        try {
            firstBannerRequest = AdOptions.create("YOUR_PUBLISHER_ID@fapBanner");
            firstBannerView = new BannerView(this);
            firstBannerView.setAdOptions(firstBannerRequest);
            ad1.addView(firstBannerView, firstParentLayout);
        } catch (AdException e) {
            e.printStackTrace();
        }

        LinearLayout ad2 = findViewById(R.id.ad2);
        RelativeLayout.LayoutParams secondParentLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        secondParentLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Same steps as for ad1, with separate options and view objects so the two banners are
        // independent instances.
        try {
            secondBannerRequest = AdOptions.create("YOUR_PUBLISHER_ID@fapBanner");
            secondBannerView = new BannerView(this);
            secondBannerView.setAdOptions(secondBannerRequest);
            ad2.addView(secondBannerView, secondParentLayout);
        } catch (AdException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Returning true marks the settings item as handled, although nothing else happens for
            // it.
            return true;
        }

        // All other items, including Home/Up, go to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Report the activity start to Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {

        /**
         * Fragments need a public no-argument constructor so the framework can recreate them when
         * it restores state.
         */
        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the container only supplies layout parameters; the
            // fragment manager attaches the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_my, container, false);
            return rootView;
        }
    }

    /**
     * Second fragment View
     */
    public static class AdFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_ad, container, false);
        }

        /**
         * Each of these overrides only forwards to the superclass method of the same name.
         */
        @Override
        public void d(Bundle savedInstanceState) {
            super.d(savedInstanceState);
        }

        @Override
        public void j() {
            super.j();
        }

        @Override
        public void k() {
            super.k();
        }

        @Override
        public void n() {
            super.n();
        }
    }
}
