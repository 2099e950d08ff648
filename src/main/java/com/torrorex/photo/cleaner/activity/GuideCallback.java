/*
 * Action callback of the slim guide dialog; its only action is StorageUtils.clean with the
 * big-photo screen's context.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.ConfirmDialog;
import com.torrorex.photo.cleaner.util.StorageUtils;

/** When the slim guide closes, its preview file (temp.jpg) is removed. */
class GuideCallback implements ConfirmDialog.ActionCallback {
    final CleanerBigPhotoActivity activity;

    GuideCallback(CleanerBigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        StorageUtils.clean(activity.context);
    }
}
