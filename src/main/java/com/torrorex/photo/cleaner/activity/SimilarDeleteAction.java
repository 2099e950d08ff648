/*
 * Confirmation-dialog callback that, once the user accepts, hands the group position it was built
 * with to the activity's runGroupTask.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.ConfirmDialog;

class SimilarDeleteAction implements ConfirmDialog.ActionCallback {
    final int position;
    final CleanerSimilarDetailActivity activity;

    SimilarDeleteAction(CleanerSimilarDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAction() {
        activity.runGroupTask(position);
    }
}
