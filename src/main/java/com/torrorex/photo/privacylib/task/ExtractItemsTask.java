/*
 * Runs FileDeleter.extractItem on each selected item, deselects the item and removes it from the
 * caller's list without checking a result. Unlike the other list tasks, progress carries only a
 * percent. dataChanged is set whenever a non-empty list is walked, even after a cancel.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExtractItemsTask extends ProgressTask {


    private List<MediaItem> items;
    private int total;
    private Context context;
    public ExtractItemsTask(Context context, String taskName, int taskType, List<MediaItem> items, List<MediaItem> dropedItems, int restoreMode) {
        super(taskName);
        this.context = context;
    }

    public ExtractItemsTask(Context context, String taskName, List<MediaItem> items, int total) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            int index = 0;
            List<MediaItem> droppedItems = new ArrayList<>();
            MediaItem item;
            Iterator<MediaItem> ite = items.iterator();
            while (ite.hasNext()) {
                item = ite.next();
                if (isCancelled()) {
                    break;
                }
                if (item.selected) {
                    // index counts selected items only, so total should equal the number selected
                    // for the percent to reach 100.
                    ++index;
                    FileDeleter.extractItem(context, item);
                    item.selected = false;
                    droppedItems.add(item);
                    // Removing through the iterator keeps the walk valid while the list shrinks.
                    ite.remove();
                    // This is a single progress value. A listener reading a second value from
                    // onTaskProgress gets nothing here.
                    publishProgress(index*100/total);
                }
            }
            // The loop exits with break rather than return, so this runs after a cancel too.
            AppConfig.dataChanged = true;
        }
    }
}
