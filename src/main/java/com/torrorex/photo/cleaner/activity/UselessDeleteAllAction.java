/*
 * TaskDialog callback that starts a UselessDeleteAllTask over the stored item, selected and
 * ignored lists and keeps it as the activity's actor.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.TaskDialog;
import com.torrorex.photo.cleaner.task.UselessDeleteAllTask;

import java.util.List;

class UselessDeleteAllAction implements TaskDialog.TaskCallback {
    final CleanerUselessDetailActivity activity;
    final List items;
    final List selectedItems;
    final List ignoredItems;

    UselessDeleteAllAction(CleanerUselessDetailActivity activity, List items, List selectedItems, List ignoredItems) {
        this.activity = activity;
        this.items = items;
        this.selectedItems = selectedItems;
        this.ignoredItems = ignoredItems;
    }

    @Override
    public void onTask() {
        // selectedCount is read from the activity when the task starts, so selection changes made
        // after this action was built are still counted.
        activity.actor = new UselessDeleteAllTask(activity.handler, activity.context, items, selectedItems, ignoredItems, activity.selectedCount);
        activity.actor.start();
    }
}
