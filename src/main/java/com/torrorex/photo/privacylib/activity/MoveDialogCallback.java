/*
 * Runs when the folder picker reports a destination: it replaces any task running on
 * PrivacyActivity with a move task to that path and starts it.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.FolderPickerDialog;
import com.torrorex.photo.privacylib.task.MoveItemsTask;

/** A folder was chosen to move the selected photos to: runs the move task. */
class MoveDialogCallback implements FolderPickerDialog.Callback {
    private final PrivacyActivity activity;

    MoveDialogCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFolderSelected(String path) {
        // The activity holds only one task in its task field, so the current one is cancelled
        // before the new one overwrites it.
        activity.cancelTask();
        // The task gets its own copy of the photo list and the number of selected photos; the
        // activity is set as listener before start so it receives every callback.
        activity.task = new MoveItemsTask(activity.context, PrivacyActivity.MOVE_PHOTO, new java.util.ArrayList<>(activity.photos),
                activity.selectedPhotos.size(), path);
        activity.task.setListener(activity);
        activity.task.start();
    }
}
