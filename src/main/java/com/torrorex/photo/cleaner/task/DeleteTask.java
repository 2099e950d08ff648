/*
 * Removes selected photos in a background loop, file by file through FileUtils.delete, counting
 * only successful deletes. When done or cancelled, it posts a runnable to the main-thread handler
 * that drops the deleted items, and any group reduced to one photo, from the caller's list. That
 * runnable is queued before message 11, so the list is settled when 11 arrives.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Deletes the selected similar photos (mode MODE_ALL) or the selected photos of one group
 * (MODE_GROUP) from disk and the media store. Message 10 reports each one; then, on the screen's
 * thread, the deleted photos leave the list, and so do groups left with a single photo; message 11
 * ends it.
 */
public class DeleteTask extends TaskBase {
    public static final int MODE_ALL = 0;
    public static final int MODE_GROUP = 1;

    ActivityHandler handler;
    Context context;
    List<PhotoItem> photos;
    int mode;
    int groupId;

    public class DeleteProgress {
        public int deletedCount;
        public int progress;
        public int total;

        DeleteProgress(int deletedCount, int progress, int total) {
            this.deletedCount = deletedCount;
            this.progress = progress;
            this.total = total;
        }
    }

    public DeleteTask(ActivityHandler handler, Context context, List<PhotoItem> photos, int mode, int groupId) {
        this.handler = handler;
        this.context = context;
        this.photos = photos;
        this.mode = mode;
        this.groupId = groupId;
    }

    @Override
    protected void doWork() {
        List<PhotoItem> targets = new ArrayList<>();
        // Reads a snapshot; the caller's list itself is only changed in the posted runnable.
        for (PhotoItem item : new ArrayList<>(photos)) {
            if (item.selected && (mode == MODE_ALL || item.groupId == groupId)) {
                targets.add(item);
            }
        }
        final List<PhotoItem> deleted = new ArrayList<>();
        int total = targets.size();
        for (int i = 0; i < total && !isCancelled(); i++) {
            PhotoItem item = targets.get(i);
            if (FileUtils.delete(context, item)) {
                deleted.add(item);
            }
            // deletedCount counts successes and progress counts attempts: with 5 targets and the
            // second failing, the third message carries 2, 3 and 5.
            handler.sendMessage(handler.obtainMessage(10, new DeleteProgress(deleted.size(), i + 1, total)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // PhotoItem defines no equals, so this removes exactly the deleted objects,
                // matched by identity.
                photos.removeAll(deleted);
                removeSingleGroups(photos);
            }
        });
        handler.sendEmptyMessage(11);
    }

    static void removeSingleGroups(List<PhotoItem> photos) {
        Map<Integer, Integer> counts = new HashMap<>();
        for (PhotoItem p : photos) {
            Integer c = counts.get(p.groupId);
            counts.put(p.groupId, c == null ? 1 : c + 1);
        }
        Iterator<PhotoItem> it = photos.iterator();
        while (it.hasNext()) {
            // Ungrouped photos (groupId -1) are counted together as one group too. Example: in
            // group 0 of A, B, C with B and C deleted, A is counted 1, so A goes too.
            if (counts.get(it.next().groupId) < 2) {
                it.remove();
            }
        }
    }
}
