/*
 * Task callback run by the progress dialog: it starts a delete in MODE_ALL on the action's
 * activity, with -1 in place of a group position.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.TaskDialog;
import com.torrorex.photo.cleaner.task.DeleteTask;

/** Behind the progress dialog: deletes every selected similar photo. */
class ToolPanel implements TaskDialog.TaskCallback {
    final SimilarDeleteAllAction action;

    ToolPanel(SimilarDeleteAllAction action) {
        this.action = action;
    }

    @Override
    public void onTask() {
        action.activity.startDeleteTask(DeleteTask.MODE_ALL, -1);
    }
}
