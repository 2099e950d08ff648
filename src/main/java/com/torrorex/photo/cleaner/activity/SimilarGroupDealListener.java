/*
 * Cancel listener of a SimilarGroupDeleteAction's dialog; it reaches the activity through the
 * action and calls stopActor.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.DialogInterface;

/** Cancelling the group-delete progress stops the delete task. */
class SimilarGroupDealListener implements DialogInterface.OnCancelListener {
    final SimilarGroupDeleteAction action;

    SimilarGroupDealListener(SimilarGroupDeleteAction action) {
        this.action = action;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        action.activity.stopActor();
    }
}
