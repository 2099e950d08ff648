/*
 * Cancelling comes first, so the reload that message 37 triggers runs after the task has been told
 * to stop.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** Cancel on the delete's progress bar: stops the task and reloads what is left (message 37). */
class DeleteConfirmCallback implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    DeleteConfirmCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.cancelTask();
        activity.handler.sendEmptyMessage(37);
    }
}
