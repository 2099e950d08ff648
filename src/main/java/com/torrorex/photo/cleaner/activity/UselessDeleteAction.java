/*
 * TaskDialog callback that, when the dialog runs its task, builds a UselessDeleteTask from the
 * stored lists and type, stores it as the activity's actor and starts it.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.dialog.TaskDialog;
import com.torrorex.photo.cleaner.task.UselessDeleteTask;

import java.util.List;

class UselessDeleteAction implements TaskDialog.TaskCallback {
    final CleanerUselessDetailActivity activity;
    /**
     * The three lists are kept by reference, so the task sees their contents as they are when
     * onTask runs, not when this action was built.
     */
    final List items;
    final List selectedItems;
    final List ignoredItems;
    final int type;

    UselessDeleteAction(CleanerUselessDetailActivity activity, List items, List selectedItems, List ignoredItems, int type) {
        this.activity = activity;
        this.items = items;
        this.selectedItems = selectedItems;
        this.ignoredItems = ignoredItems;
        this.type = type;
    }

    @Override
    public void onTask() {
        activity.actor = new UselessDeleteTask(activity.handler, activity.context, items, selectedItems, ignoredItems, type);
        activity.actor.start();
    }
}
