/*
 * Exports items with FileDeleter.exportItem, to targetPath when one is given and through the
 * path-less overload otherwise. It processes selected items, or all items when built from the
 * list-and-path constructor. On success the item is removed from the caller's list only if
 * deleteOriginal is set. Failures are counted and deselected, and items with missing files are
 * only deselected. Progress is a percent of total, with the failure count on the final report.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.FileDeleter;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class ExportItemsTask extends ProgressTask {

    /**
     * Set only by the list-and-path constructor, after chaining, so every item is exported
     * whatever its selected flag.
     */
    private boolean selectAll;
    /**
     * Whether a successful export also drops the item from the caller's list. Each constructor
     * that omits it passes true.
     */
    private boolean deleteOriginal;
    private List<MediaItem> items;
    private int total;
    private Context context;
    /**
     * Null selects the exportItem overload without a target. The two constructors without a path
     * leave it null.
     */
    private String targetPath;

    public ExportItemsTask(Context context, String taskName, List<MediaItem> items, int total, String targetPath) {
        this(context, taskName, items, total, true, targetPath);
    }

    public ExportItemsTask(Context context, String taskName, List<MediaItem> items, int total) {
        this(context, taskName, items, total, true);
    }

    public ExportItemsTask(Context context, String taskName, List<MediaItem> items, String targetPath) {
        // total is the full list size because every item is processed in this mode.
        this(context, taskName, items, items.size(), true, targetPath);
        selectAll = true;
    }

    public ExportItemsTask(Context context, String taskName, List<MediaItem> items, int total, boolean deleteOriginal) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.deleteOriginal = deleteOriginal;
        this.context = context;
    }

    public ExportItemsTask(Context context, String taskName, List<MediaItem> items, int total, boolean deleteOriginal, String targetPath) {
        super(taskName);
        this.items = items;
        this.total = total;
        this.deleteOriginal = deleteOriginal;
        this.context = context;
        this.targetPath = targetPath;
    }

    @Override
    protected void doWork() {
        if (items != null && !items.isEmpty()) {
            int deleted = 0, index = 0;
            Iterator<MediaItem> iterator = items.iterator();
            MediaItem item;
            while (iterator.hasNext()) {
                item = iterator.next();
                if (isCancelled()) {
                    break;
                }
                if (selectAll || item.selected) {
                    // index counts items before the path and existence checks, so skipped items
                    // still advance the percent to 100.
                    ++index;
                    if (item != null && item.path != null) {
                        File file = new File(item.path);
                        if (file.exists()) {
                            boolean suc = targetPath != null ? FileDeleter.exportItem(context, item, targetPath) : FileDeleter.exportItem(context, item);
                            if (suc) {
                                if (deleteOriginal) {
                                    // With deleteOriginal false, exported items stay in the list
                                    // and keep their selected flag.
                                    iterator.remove();
                                }
                            } else {
                                ++deleted;
                                item.selected = false;
                            }
                        } else {
                            item.selected = false;
                        }
                    }
                    // For example, with total 3 and one failure, the reports are (33, 0), (66, 0)
                    // and (100, 1) when the last item is reached.
                    if (index == total) {
                        publishProgress(index * 100 / total, deleted);
                    } else {
                        publishProgress(index * 100 / total, 0);
                    }
                }
            }
            // deleted holds failures. The data is marked changed unless every counted item failed.
            if (deleted != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
