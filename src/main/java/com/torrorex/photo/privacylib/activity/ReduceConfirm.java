/*
 * Positive-button handler for the restore prompt; which photos are restored, and how, is decided
 * by PrivacyActivity.startReduction.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** Yes to putting the selected photos back in the gallery: runs the restore. */
class ReduceConfirm implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    ReduceConfirm(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startReduction();
    }
}
