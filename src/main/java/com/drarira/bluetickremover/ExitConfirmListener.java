/*
 * Finishes the activity it was built with on any click, whatever dialog or button index is passed.
 */
package com.drarira.bluetickremover;

import android.content.DialogInterface;

/**
 * "Yes" in the exit dialog: closes the screen.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {
    final WhatBlueActivity_Union activity;
    ExitConfirmListener(WhatBlueActivity_Union activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog,
               int which) {
            activity.finish();
    }
}
