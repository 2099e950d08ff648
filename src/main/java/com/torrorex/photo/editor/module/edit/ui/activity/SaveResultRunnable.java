/*
 * Runs on the main thread after EditSaveActivity has written its picture to path. It puts the
 * success text in the title, shows the saved bitmap in both image views, and then hands path to
 * DelayedAnimationStarter through the activity's handler.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import com.torrorex.photo.editor.R;

/**
 * Runs on the main thread once EditSaveActivity's picture is written: the title says so, the
 * picture shows, and the saving overlay gives way to the tutorial strip (DelayedAnimationStarter,
 * which also ends the saving state).
 */
class SaveResultRunnable implements Runnable {
    final EditSaveActivity activity;
    final String path;

    SaveResultRunnable(EditSaveActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        // A finishing activity skips every view update and never starts the tutorial strip.
        if (activity.isFinishing()) {
            return;
        }
        activity.titleText.setText(R.string.edit_save_activity_save_success);
        activity.mainImage.setImageBitmap(activity.sourceBitmap);
        activity.bigImageView.setImageBitmap(activity.sourceBitmap);
        activity.handler.post(activity.new DelayedAnimationStarter(path));
    }
}
