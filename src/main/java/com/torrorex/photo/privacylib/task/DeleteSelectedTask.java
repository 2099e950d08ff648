/*
 * Runs FileDeleter.deleteItem on each selected item and removes the item from the caller's list
 * without checking an outcome. Progress is sent as a percent of total, with 0 as the second value.
 * A cancel returns before dataChanged is set. A completed walk over a non-empty list always sets
 * it.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.util.Iterator;
import java.util.List;

public class DeleteSelectedTask extends ProgressTask {

    private List<MediaItem> items;
    private int total;
    private Context context;

    public DeleteSelectedTask(Context context, String taskName, List<MediaItem> items, int total) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            int itemSize = items.size(), index = 0, iteIndex = 0;
            Iterator<MediaItem> ite = items.iterator();
            MediaItem item;
            while (ite.hasNext()) {
                item = ite.next();
                if (isCancelled()) {
                    return;
                }
                if (item.selected) {
                    FileDeleter.deleteItem(context,item);
                    // The removal happens after every deleteItem call, so the list no longer holds
                    // any item that was processed.
                    ite.remove();
                    if (iteIndex == itemSize - 1) {
                        // The pre-increment makes the first report 100/total. For example, total 4
                        // gives 25, 50, 75, 100.
                        publishProgress(++index * 100 / total, 0);
                    } else {
                        publishProgress(++index * 100 / total, 0);
                    }
                }
                ++iteIndex;
            }
            AppConfig.dataChanged = true;
        }
    }

}
