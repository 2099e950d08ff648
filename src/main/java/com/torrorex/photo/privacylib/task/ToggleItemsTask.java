/*
 * Walks the caller's list and calls FileDeleter.restoreItem on each selected item, then clears its
 * selected flag. Progress is sent as a percent of total, with 0 as the second value. A cancel
 * breaks out of the loop rather than returning, so the dataChanged check still runs afterwards.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.util.Iterator;
import java.util.List;

/**
 * Puts the selected vault items back in the gallery (the decoy vault, permanent, and the vault
 * alike). The list itself is not changed.
 */
public class ToggleItemsTask extends ProgressTask {
    private List<MediaItem> items;
    private int total;
    private boolean permanent;
    private Context context;

    public ToggleItemsTask(Context context, String taskName, List<MediaItem> items, int total, boolean permanent) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.permanent = permanent;
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            int hided = 0, index = 0;
            MediaItem item;
            Iterator<MediaItem> ite = items.iterator();
            while (ite.hasNext()) {
                // An exception from next(), such as a ConcurrentModificationException when the
                // list is changed elsewhere during the walk, ends the loop quietly.
                try {
                    item = ite.next();
                } catch (Exception e) {
                    break;
                }
                if (isCancelled()) {
                    break;
                }
                if (item.selected) {
                    // index counts selected items only. With total 3 the percents are 33, 66 and
                    // 100.
                    ++index;
                    if (permanent) {
                        FileDeleter.restoreItem(context, item);
                    } else {
                        FileDeleter.restoreItem(context, item);
                    }
                    item.selected = false;
                    if (index == total) {
                        publishProgress(index * 100 / total, 0);
                    } else {
                        publishProgress(index * 100 / total, 0);
                    }
                }
            }
            // hided stays 0 in this method, so this sets dataChanged whenever total is nonzero,
            // cancelled or not.
            if (hided != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
