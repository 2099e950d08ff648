/*
 * Counts the ticked albums and, if there are any, replaces PrivacyActivity's running task with a
 * DeleteFoldersTask; both the listener and DeleteFolderConfirm go through start.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.privacylib.task.DeleteFoldersTask;

/** The album delete was confirmed: runs the folder delete task on the selected albums. */
class DeleteFoldersCallback implements PhotoDeleter.DeleteListener {
    private final PrivacyActivity activity;

    DeleteFoldersCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        start(activity);
    }

    /** Runs the delete task on the albums ticked in the folder grid, reporting to the screen. */
    static void start(PrivacyActivity activity) {
        // The task gets the whole album list plus the ticked count, e.g. five albums with two
        // ticked gives count 2; with none ticked, nothing is cancelled or started.
        int count = 0;
        for (int i = 0; i < activity.folders.size(); i++) {
            if (activity.folders.get(i).selected) {
                count++;
            }
        }
        if (count == 0) {
            return;
        }
        activity.cancelTask();
        activity.task = new DeleteFoldersTask(activity.context, PrivacyActivity.DEL_FOLDER_PHOTO, activity.folders, count);
        activity.task.setListener(activity);
        activity.task.start();
    }
}
