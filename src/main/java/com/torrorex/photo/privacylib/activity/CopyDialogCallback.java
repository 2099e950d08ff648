/*
 * Turns a chosen destination folder into a CopyItemsTask, which takes PrivacyActivity's single
 * task slot and reports back to the activity.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.FolderPickerDialog;
import com.torrorex.photo.privacylib.task.CopyItemsTask;

/** A folder was chosen to copy the selected photos to: runs the copy task. */
class CopyDialogCallback implements FolderPickerDialog.Callback {
    private final PrivacyActivity activity;

    CopyDialogCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderSelected(String path) {
        // Any running task is cancelled first because the new one replaces it; the photos are
        // copied, so later changes to the screen's list never reach the task.
        activity.cancelTask();
        activity.task = new CopyItemsTask(activity.context, PrivacyActivity.COPY_PHOTO, new java.util.ArrayList<>(activity.photos),
                activity.selectedPhotos.size(), path);
        activity.task.setListener(activity);
        activity.task.start();
    }
}
