package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.data.CleanerDataStore;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Ignores the checked photos of the small, screenshot and thumbnail lists: each is marked
 * USELESS_IGNORE_path, so later scans skip it, then (on the screen's thread) leaves its list.
 * Message 12 reports progress, 17 the end. type is the kind of the screen's request: one list by
 * UselessPhotoScanner's TYPE_SMALL, TYPE_SCREENSHOT or TYPE_THUMB, else (0) the checked photos of
 * all three lists.
 */
public class UselessDeleteTask extends TaskBase {
    ActivityHandler handler;
    Context context;
    List<PhotoItem> small, screenshot, thumb;
    int type;

    public class ScanProgress {
        public int current;
        public int total;

        ScanProgress(int current, int total) {
            this.current = current;
            this.total = total;
        }
    }

    public UselessDeleteTask(ActivityHandler handler, Context context, List<PhotoItem> small,
                             List<PhotoItem> screenshot, List<PhotoItem> thumb, int type) {
        this.handler = handler;
        this.context = context;
        this.small = small;
        this.screenshot = screenshot;
        this.thumb = thumb;
        this.type = type;
    }

    @Override
    protected void doWork() {
        final List<PhotoItem> checked = type == UselessPhotoScanner.TYPE_SMALL ? UselessDeleteAllTask.checkedOf(small)
                : type == UselessPhotoScanner.TYPE_SCREENSHOT ? UselessDeleteAllTask.checkedOf(screenshot)
                : type == UselessPhotoScanner.TYPE_THUMB ? UselessDeleteAllTask.checkedOf(thumb)
                : UselessDeleteAllTask.checkedOf(small, screenshot, thumb);
        final List<PhotoItem> done = new ArrayList<>();
        CleanerDataStore store = CleanerDataStore.getInstance(context);
        int total = checked.size();
        for (int i = 0; i < total && !isCancelled(); i++) {
            PhotoItem item = checked.get(i);
            store.put("USELESS_IGNORE_" + item.path, true);
            done.add(item);
            handler.sendMessage(handler.obtainMessage(12, new ScanProgress(i + 1, total)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                UselessDeleteAllTask.removeFrom(done, small, screenshot, thumb);
            }
        });
        handler.sendEmptyMessage(17);
    }
}
