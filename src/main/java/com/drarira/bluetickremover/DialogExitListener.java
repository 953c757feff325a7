/*
 * Handles the "No" button of the exit dialog built in the activity's back handler: it only cancels
 * the dialog, so the activity keeps running.
 */
package com.drarira.bluetickremover;

import android.content.DialogInterface;

class DialogExitListener implements DialogInterface.OnClickListener {
    final WhatBlueActivity_Union activity;
    DialogExitListener(WhatBlueActivity_Union activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog,
               int which) {
            dialog.cancel();
    }
}
