/*
 * Removes one similar group from the screen's list and records each of its paths as ignored in
 * CleanerDataStore.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;

import java.util.Iterator;
import java.util.List;

/**
 * Ignores one similar group: its photos are marked SIMILAR_IGNORE_path, so later scans skip them,
 * and leave the list. Run on the screen's thread (run); message 13 with true follows.
 */
public class SimilarScanTask extends TaskBase {
    ActivityHandler handler;
    Context context;
    List<PhotoItem> photos;
    int groupId;

    public SimilarScanTask(ActivityHandler handler, Context context, List<PhotoItem> photos, int groupId) {
        this.handler = handler;
        this.context = context;
        this.photos = photos;
        this.groupId = groupId;
    }

    @Override
    protected void doWork() {
        CleanerDataStore store = CleanerDataStore.getInstance(context);
        // An explicit Iterator is used because removing from the list inside a for-each would
        // throw ConcurrentModificationException.
        Iterator<PhotoItem> it = photos.iterator();
        while (it.hasNext()) {
            PhotoItem item = it.next();
            if (item.groupId == groupId) {
                // The key prefix matches the one PhotoScanTask checks, which is what makes the
                // ignore last across scans.
                store.put("SIMILAR_IGNORE_" + item.path, true);
                it.remove();
            }
        }
        // Sent with true even when no photo carried groupId.
        handler.sendMessage(handler.obtainMessage(13, Boolean.TRUE));
    }
}
