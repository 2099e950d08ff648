/*
 * On confirmation, calls the activity's static requestDelete with the activity and its small,
 * screenshot and thumbnail photo lists, read at that moment rather than when this action was made.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.ConfirmDialog;

class UselessReloadAction implements ConfirmDialog.ActionCallback {
    final CleanerUselessDetailActivity activity;

    UselessReloadAction(CleanerUselessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        CleanerUselessDetailActivity.requestDelete(activity, activity.smallPhotos, activity.screenshotPhotos, activity.thumbPhotos);
    }
}
