/*
 * Runs the similar-photo measuring pass off the screen's thread and streams its results back
 * through the ActivityHandler. doWork queries the photos and skips paths that CleanerDataStore
 * marks as ignored. For each remaining photo it loads a thumbnail and fills the PhotoItem's size,
 * hash and sharpness from it. Every photo sends a progress message before any skip, so the
 * screen's counter advances even for ignored or unreadable photos.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.MediaUtils;
import com.torrorex.photo.cleaner.util.ScanUtils;
import com.torrorex.photo.cleaner.util.SimilarityUtils;

import java.util.List;

/**
 * The similar-photo scan: measures each photo (hash and sharpness, see SimilarityUtils) except the
 * ignored ones. Message 2 carries a progress update for every photo and, for each photo measured,
 * the photo itself; message 3 carries whether the scan was stopped.
 */
public class PhotoScanTask extends TaskBase {
    ActivityHandler handler;
    Context context;

    /**
     * The fields are set once and read by the screen from message 2's obj. count falls behind
     * scanned whenever photos are skipped.
     */
    public class ScanProgress {
        /** Photos measured so far. */
        public int count;
        /** The photo just measured, or null for a progress-only update. */
        public PhotoItem item;
        /** Photos gone through so far. */
        public int scanned;
        /** Photos the scan goes through. */
        public int total;

        ScanProgress(int count, PhotoItem item, int scanned, int total) {
            this.count = count;
            this.item = item;
            this.scanned = scanned;
            this.total = total;
        }
    }

    public PhotoScanTask(ActivityHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    protected void doWork() {
        List<PhotoItem> photos = MediaUtils.queryPhotos(context, ScanUtils.isScanAll(context));
        CleanerDataStore store = CleanerDataStore.getInstance(context);
        int total = photos.size();
        int count = 0;
        for (int i = 0; i < total && !isCancelled(); i++) {
            PhotoItem item = photos.get(i);
            // This is sent before the ignore check and carries the current count, so a measured
            // photo produces two messages. For three photos with the second ignored, the stream is
            // (0,null,1), (1,item,1), (1,null,2), (1,null,3), (2,item,3).
            handler.sendMessage(handler.obtainMessage(2, new ScanProgress(count, null, i + 1, total)));
            if (store.getBoolean("SIMILAR_IGNORE_" + item.path)) {
                continue;
            }
            Bitmap thumb = SimilarityUtils.loadThumb(item.path);
            if (thumb == null) {
                continue;
            }
            // Width and height are the thumbnail's, not the original file's. All four values are
            // read before recycle frees the pixels.
            item.width = thumb.getWidth();
            item.height = thumb.getHeight();
            item.hash = SimilarityUtils.hash(thumb);
            item.sharpness = SimilarityUtils.sharpness(thumb);
            thumb.recycle();
            count++;
            handler.sendMessage(handler.obtainMessage(2, new ScanProgress(count, item, i + 1, total)));
        }
        // obj is a Boolean, true when the loop ended on cancellation rather than after the last
        // photo.
        handler.sendMessage(handler.obtainMessage(3, isCancelled()));
    }
}
