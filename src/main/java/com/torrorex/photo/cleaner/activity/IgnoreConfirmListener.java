/*
 * Confirm callback that passes the detail screen's small, screenshot and thumbnail lists, and 0 as
 * the last argument, to ignorePhotos.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.ConfirmDialog;

/** Confirmed: the checked useless photos are ignored. */
class IgnoreConfirmListener implements ConfirmDialog.ActionCallback {
    final CleanerUselessDetailActivity activity;

    IgnoreConfirmListener(CleanerUselessDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.ignorePhotos(activity.smallPhotos, activity.screenshotPhotos, activity.thumbPhotos, 0);
    }
}
