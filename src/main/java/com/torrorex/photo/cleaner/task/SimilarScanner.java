/*
 * Streams every queried photo back to the screen as it goes, so the screen can count progress and
 * collect the large ones. Nothing is decoded; the decision rests only on the file size that
 * queryPhotos read.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.MediaConstants;
import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.MediaUtils;
import com.torrorex.photo.cleaner.util.ScanUtils;

import java.util.List;

/**
 * The big-photo scan: goes through the camera folder's photos (or all, per ScanUtils) and reports
 * each one as message 2, with the photo attached when it is over 800 KB; message 3 when done.
 */
public class SimilarScanner extends TaskBase {
    ActivityHandler handler;
    Context context;

    public class ScanProgress {
        /** The big photo just found, or null for a progress-only update. */
        public PhotoItem item;
        /** How many photos the scan goes through. */
        public int scanTotal;
        /** How many it has gone through so far. */
        public int index;

        ScanProgress(PhotoItem item, int scanTotal, int index) {
            this.item = item;
            this.scanTotal = scanTotal;
            this.index = index;
        }
    }

    public SimilarScanner(ActivityHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    /**
     * The test is strictly greater, so a photo of exactly SIZE_800_KB is not big. size is the file
     * length that queryPhotos took from disk.
     */
    public static boolean isBig(PhotoItem item) {
        return item.size > MediaConstants.SIZE_800_KB;
    }

    @Override
    protected void doWork() {
        List<PhotoItem> photos = MediaUtils.queryPhotos(context, ScanUtils.isScanAll(context));
        int total = photos.size();
        for (int i = 0; i < total && !isCancelled(); i++) {
            PhotoItem item = photos.get(i);
            // index is i + 1, so when the loop runs to the end the last message carries an index
            // equal to scanTotal.
            handler.sendMessage(handler.obtainMessage(2, new ScanProgress(isBig(item) ? item : null, total, i + 1)));
        }
        // Sent whether or not the loop was cancelled, and it carries no flag saying which.
        handler.sendEmptyMessage(3);
    }
}
