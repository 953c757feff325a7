/*
 * Click handler wired to the main screen's button that shows the activity's first interstitial ad,
 * which onCreate created and started loading.
 */
package com.drarira.bluetickremover;

import android.view.View;

class InterstitialClickListener implements View.OnClickListener {
    final WhatBlueActivity_Union activity;
    InterstitialClickListener(WhatBlueActivity_Union activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.firstInterstitial.show();
    }
}
