/*
 * Opens the cleaner's three dialogs for one screen: the slim guide, the confirm prompt and the
 * progress dialog. Every show does nothing once the activity is finishing. Only the progress
 * dialog is kept, so updateProgress and dismiss act on the latest one.
 */
package com.torrorex.photo.cleaner.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.torrorex.photo.cleaner.model.PhotoItem;

/** Opens the cleaner's dialogs for one screen and keeps the progress dialog to update it. */
public class ActionDialogHelper {
    private final Context context;
    private TaskDialog taskDialog;

    public ActionDialogHelper(Context context) {
        this.context = context;
    }

    /** The slim guide for one photo; the callback runs when it closes. */
    public void show(PhotoItem item, ConfirmDialog.ActionCallback callback) {
        if (isFinishing()) {
            return;
        }
        // The context must be an Activity here, or this cast throws.
        new HelpDialog((Activity) context, item, callback).show();
    }

    /** Asks to confirm an action on count photos. */
    public void show(int count, PhotoItem item, int titleRes, ConfirmDialog.ActionCallback callback) {
        if (isFinishing()) {
            return;
        }
        new ConfirmDialog(context, count, item, titleRes, callback).show();
    }

    /** Opens the progress dialog, which starts the task. */
    public void show(boolean cancelable, int textRes, TaskDialog.TaskCallback task,
                     DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        // Closes any earlier progress dialog first, so at most one is showing and the field points
        // at it.
        dismiss();
        taskDialog = new TaskDialog(context, cancelable, textRes, task, cancelListener);
        taskDialog.show();
    }

    public void updateProgress(String text, int percent) {
        // Before the first progress dialog this does nothing; after one closes, updates still go
        // to its views.
        if (taskDialog != null) {
            taskDialog.setProgress(text, percent);
        }
    }

    public void dismiss() {
        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
    }

    private boolean isFinishing() {
        // A context that is not an Activity never counts as finishing.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
