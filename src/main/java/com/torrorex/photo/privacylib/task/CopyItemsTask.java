/*
 * Copies each selected item to targetPath with MediaHelper.copyFileTo. Items that copy are removed
 * from the caller's list, and failures are counted. Every processed item is deselected either way.
 * Progress is sent as a percent of total, with the failure count on the last report. dataChanged
 * is set unless all copies failed.
 */
package com.torrorex.photo.privacylib.task;

import android.content.Context;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.media.MediaHelper;

import java.util.Iterator;
import java.util.List;

public class CopyItemsTask extends ProgressTask {

    private List<MediaItem> items;
    private int total;
    private String targetPath;
    private Context context;

    public CopyItemsTask(Context context, String taskName, List<MediaItem> items, int total, String targetPath){
        super(taskName);
        this.items = items;
        this.total = total;
        this.targetPath = targetPath;
        this.context = context;
    }

    @Override
    protected void doWork() {
        // The empty branch means a missing target, or a cancel before the work starts, returns
        // with no progress reports.
        if (targetPath == null || targetPath.isEmpty() || isCancelled()) {
        } else {
            int failItems = 0, index = 0;
            Iterator<MediaItem> iterator = items.iterator();
            MediaItem item;
            boolean suc;
            while (iterator.hasNext()) {
                item = iterator.next();
                if (isCancelled()) {
                    break;
                }
                if (item.selected) {
                    ++index;
                    suc = MediaHelper.copyFileTo(context,item, targetPath);
                    if (suc) {
                        // Removing the item through the iterator keeps the walk valid while the
                        // list shrinks.
                        iterator.remove();
                    } else {
                        ++failItems;
                    }
                    item.selected = false;
                    // For example, with total 2 and the second copy failing, the reports are (50,
                    // 0) then (100, 1).
                    if (index == total) {
                        publishProgress(index * 100 / total, failItems);
                    } else {
                        publishProgress(index * 100 / total, 0);
                    }
                }
            }
            // failItems equal to total means nothing was copied, so the data is not marked as
            // changed.
            if (failItems != total) {
                AppConfig.dataChanged = true;
            }
        }
    }
}
