/*
 * Deletes each selected item through ItemDeleter, either permanently or by moving it to the trash,
 * as the permanent flag chooses. The walk is a plain for-each, so the list is not modified and the
 * selected flags are left as they are. A cancel returns immediately without touching dataChanged.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.manager.ItemDeleter;

import java.util.List;

public class DeleteItemsTask extends ProgressTask {

    private List<MediaItem> items;
    private int total;
    private boolean permanent;
    private Context context;

    public DeleteItemsTask(Context context, String taskName, List<MediaItem> items, int total, boolean permanent) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.permanent = permanent;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            // index tracks position in the list, and deleted counts selected items. Only deleted
            // feeds the percent.
            int itemSize = items.size(), index = 0, deleted = 0;
            for (MediaItem item : items) {
                if (!isCancelled()) {
                    if (item.selected) {
                        if (permanent) {
                            ItemDeleter.deletePermanently(context, item);
                        } else {
                            ItemDeleter.moveToTrash(context, item);
                        }
                        // Counted without checking any result from ItemDeleter, so the percent
                        // reflects attempts, not successes.
                        ++deleted;
                        if (index == itemSize - 1) {
                            publishProgress(deleted * 100 / total, 0);
                        } else {
                            publishProgress(deleted * 100 / total, 0);
                        }
                    }
                    ++index;
                } else {
                    return;
                }
            }
            // dataChanged is set whenever total is nonzero, not only when an item was actually
            // removed.
            if (0 != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
