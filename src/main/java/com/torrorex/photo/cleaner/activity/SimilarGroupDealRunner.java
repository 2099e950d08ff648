/*
 * Task callback run by the progress dialog: it starts a delete in MODE_GROUP on the action's
 * activity, for the group at the action's position.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.TaskDialog;
import com.torrorex.photo.cleaner.task.DeleteTask;

/** Behind the progress dialog: deletes the selected photos of one group. */
class SimilarGroupDealRunner implements TaskDialog.TaskCallback {
    final SimilarGroupDeleteAction action;

    SimilarGroupDealRunner(SimilarGroupDeleteAction action) {
        this.action = action;
    }

    @Override
    public void onTask() {
        action.activity.startDeleteTask(DeleteTask.MODE_GROUP, action.position);
    }
}
