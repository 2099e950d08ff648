/*
 * Cancel listener of a SimilarDeleteAllAction's dialog; it reaches the activity through the action
 * and calls stopActor.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.DialogInterface;

/** Cancelling the delete-all progress stops the delete task. */
class SimilarDeleteAllDealListener implements DialogInterface.OnCancelListener {
    final SimilarDeleteAllAction action;

    SimilarDeleteAllDealListener(SimilarDeleteAllAction action) {
        this.action = action;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        action.activity.stopActor();
    }
}
