/*
 * Positive-button handler for the album restore prompt; it calls the same startReduction as
 * ReduceConfirm, so both prompts share one restore path.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** Yes to putting an album's photos back in the gallery: runs the restore on the open album. */
class RestoreConfirm implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    RestoreConfirm(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startReduction();
    }
}
