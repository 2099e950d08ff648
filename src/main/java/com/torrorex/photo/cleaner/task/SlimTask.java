/*
 * Slims the chosen photos in place on the task thread, one at a time, and reports each handled
 * photo to the activity as message 6 with a SlimProgress. Photos already slimmed, or of 819,200
 * bytes or less, are reported with zero savings and left untouched. Larger ones are recompressed
 * over their own path, marked slimmed and passed to MediaUtils.updateMedia. Message 7 is sent at
 * the end, on cancellation, for an empty list and when the activity is finishing.
 */
package com.torrorex.photo.cleaner.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.torrorex.photo.cleaner.config.Constants;
import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.core.actor.TaskCallback;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.ImageUtils;
import com.torrorex.photo.cleaner.util.MediaUtils;
import com.torrorex.photo.cleaner.util.StorageUtils;

import java.io.File;
import java.util.List;

public class SlimTask extends TaskBase implements TaskCallback<SlimTask.SlimProgress, Void> {

    ActivityHandler handler;
    Context context;
    List<PhotoItem> photos;
    int selectedCount;

    /**
     * index counts handled photos from 1, and total is selectedCount, not the list size. savedSize
     * is the bytes saved on this photo.
     */
    public class SlimProgress {
        public PhotoItem photo;
        public int total;
        public int index;
        public long savedSize;

        public SlimProgress(int i, int t, long size, PhotoItem p) {
            index = i;
            total = t;
            savedSize = size;
            photo = p;
        }
    }

    public SlimTask(ActivityHandler h, Context c, List<PhotoItem> p, int pCount) {
        handler = h;
        context = c;
        photos = p;
        selectedCount = pCount;
    }

    @Override
    public void onResult(Void result) {
        sendDone(result);
    }

    @Override
    public void onProgress(SlimProgress progress) {
        sendProgress(progress);
    }

    @Override
    protected void doWork() {
        if (((Activity) context).isFinishing()) {
            sendDone(null);
            return;
        }
        if (photos == null || photos.isEmpty()) {
            sendDone(null);
            return;
        }
        int dealCount = 0;
        int total = photos.size();

        for (int i = 0; i < total; i++) {
            PhotoItem photo = photos.get(i);

            // Cancellation is checked before each photo, so a compression already under way always
            // completes.
            if (isCancelled()) {
                sendDone(null);
                return;
            }
            // when everything is selected, every photo is processed regardless of its flag
            if (photo.selected || selectedCount == total) {
                dealCount++;
                long saved;
                // 819200 is 800 × 1024. A 2,000,000-byte photo is compressed, and a 500,000-byte
                // one is reported with 0.
                if (!photo.slimmed && photo.size > 819200L) {
                    ImageUtils.compressTo(context, photo.source, photo.path, Constants.SLIM_COMPRESS);
                    long size = (new File(photo.path)).length();
                    // The flag is set even when the result is not smaller, so a later run does not
                    // compress that photo again.
                    photo.slimmed = true;
                    if (size <= 0L) {
                        size = StorageUtils.getFallbackSize();
                    }

                    // 2,000,000 bytes compressed to 600,000 saves 1,400,000. Compressed to
                    // 2,100,000, it saves 0 and slimSize is not updated.
                    if (size < photo.size) {
                        photo.slimSize = size;
                        saved = photo.size - photo.slimSize;
                    } else {
                        saved = 0;
                    }
                    try {
                        // A failed media update is printed, and the photo is still reported.
                        MediaUtils.updateMedia(context, photo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    sendProgress(new SlimProgress(dealCount, selectedCount, saved, photo));
                } else {
                    sendProgress(new SlimProgress(dealCount, selectedCount, 0, photo));
                }
            }
        }
        sendDone(null);
    }

    public void sendProgress(SlimProgress progress) {
        Message msg = handler.obtainMessage(6, progress);
        handler.sendMessage(msg);
    }

    public void sendDone(Void result) {
        handler.sendEmptyMessage(7);
    }

}
