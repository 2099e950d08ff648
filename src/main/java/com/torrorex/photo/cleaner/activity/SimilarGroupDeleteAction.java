/*
 * Confirmation callback for one group that keeps the group's position and count, then on accept
 * shows a dialog via dialogHelper with a SimilarGroupDealRunner and SimilarGroupDealListener, both
 * built from this object so they can read those values.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.dialog.ConfirmDialog;

class SimilarGroupDeleteAction implements ConfirmDialog.ActionCallback {
    final int position;
    final CleanerSimilarDetailActivity activity;
    final int count;

    SimilarGroupDeleteAction(CleanerSimilarDetailActivity activity, int position, int count) {
        this.activity = activity;
        this.position = position;
        this.count = count;
    }

    @Override
    public void onAction() {
        activity.dialogHelper.show(true, AppResources.Text.txt_deal, new SimilarGroupDealRunner(this), new SimilarGroupDealListener(this));
    }
}
