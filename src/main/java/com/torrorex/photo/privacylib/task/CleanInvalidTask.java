/*
 * Background task that runs FileDeleter.removeInvalid on each selected item whose file exists, or
 * on every item when built without a total. Items it succeeds on are removed from the caller's
 * list. Failed items are counted and deselected, and items with missing files are only deselected.
 * Progress is sent as a percent of total, and the failure count is attached only to the report
 * where the count reaches total. AppConfig.dataChanged is set unless the failures equal total.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class CleanInvalidTask extends ProgressTask {
    private List<MediaItem> items;
    /**
     * Progress denominator. It must be nonzero, and it should match the number of processed items,
     * or the final report carrying the failure count never fires.
     */
    private int total;
    /**
     * Set only by the constructor without a total. Every item is then processed regardless of its
     * selected flag.
     */
    private boolean selectAll;
    private Context context;

    public CleanInvalidTask(Context context, String taskName, List<MediaItem> items, int total) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.context = context;
    }

    public CleanInvalidTask(Context context, String taskName, List<MediaItem> items) {
        super(taskName);
        selectAll = true;
        this.items = items;
        this.total = items.size();
        this.context = context;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            int deleted = 0, index = 0;
            try {
                // An explicit iterator lets successful items be removed during the walk without a
                // ConcurrentModificationException.
                Iterator<MediaItem> iterator = items.iterator();
                MediaItem item;
                while (iterator.hasNext()) {
                    item = iterator.next();
                    if (isCancelled()) {
                        break;
                    }
                    if (selectAll || item.selected) {
                        // index counts every considered item, including those with no path or a
                        // missing file. So with total 4 the percent goes 25, 50, 75, 100.
                        ++index;
                        if (item != null && item.path != null) {
                            File file = new File(item.path);
                            if (file.exists()) {
                                if (FileDeleter.removeInvalid(context,item)) {
                                    iterator.remove();
                                } else {
                                    ++deleted;
                                    item.selected = false;
                                }
                            } else {
                                item.selected = false;
                            }
                        }
                        // Only the report at index == total carries the failure count; earlier
                        // reports send 0.
                        if (index == total) {
                            publishProgress(index * 100 / total, deleted);
                        } else {
                            publishProgress(index * 100 / total, 0);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the walk early, and dataChanged is still evaluated below.
                e.printStackTrace();
            }
            // deleted holds the failure count. With total 3 and 3 failures, dataChanged is left
            // untouched.
            if (deleted != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
