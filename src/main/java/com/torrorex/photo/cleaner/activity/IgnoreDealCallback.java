/*
 * Cancel listener built with the useless-photo detail screen; however the dialog is cancelled, the
 * result is a call to stopActor.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.DialogInterface;

/** Cancelling the ignore progress stops the task, which then reports its end. */
class IgnoreDealCallback implements DialogInterface.OnCancelListener {
    final CleanerUselessDetailActivity activity;

    IgnoreDealCallback(CleanerUselessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.stopActor();
    }
}
