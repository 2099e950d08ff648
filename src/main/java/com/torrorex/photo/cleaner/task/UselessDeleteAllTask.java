/*
 * Walks a snapshot of the checked photos and deletes each one through FileUtils.delete. It keeps
 * the ones that went, so only those are taken out of the screen's lists afterwards. checkedOf and
 * removeFrom are shared with UselessDeleteTask.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the checked photos of the small, screenshot and thumbnail lists from disk and the media
 * store; the deleted ones then leave their lists on the screen's thread. Message 18 reports each
 * (total is the count the screen passed), 19 the end.
 */
public class UselessDeleteAllTask extends TaskBase {
    ActivityHandler handler;
    Context context;
    List<PhotoItem> small, screenshot, thumb;
    int selectedCount;

    public class DeleteProgress {
        /**
         * deletedCount counts successes and current counts attempts. With five checked and the
         * second failing, the message after the second photo reads deletedCount 1, current 2.
         */
        public int deletedCount;
        public int current;
        public int total;

        DeleteProgress(int deletedCount, int current, int total) {
            this.deletedCount = deletedCount;
            this.current = current;
            this.total = total;
        }
    }

    public UselessDeleteAllTask(ActivityHandler handler, Context context, List<PhotoItem> small,
                                List<PhotoItem> screenshot, List<PhotoItem> thumb, int selectedCount) {
        this.handler = handler;
        this.context = context;
        this.small = small;
        this.screenshot = screenshot;
        this.thumb = thumb;
        this.selectedCount = selectedCount;
    }

    @Override
    protected void doWork() {
        List<PhotoItem> checked = checkedOf(small, screenshot, thumb);
        final List<PhotoItem> deleted = new ArrayList<>();
        // total never falls below the number actually gone through. A selectedCount of 10 with 8
        // checked gives a total of 10; with 12 checked it gives 12.
        int total = Math.max(selectedCount, checked.size());
        for (int i = 0; i < checked.size() && !isCancelled(); i++) {
            PhotoItem item = checked.get(i);
            if (FileUtils.delete(context, item)) {
                deleted.add(item);
            }
            handler.sendMessage(handler.obtainMessage(18, new DeleteProgress(deleted.size(), i + 1, total)));
        }
        // The lists belong to the screen, so they are changed on its thread. This removal is
        // posted before message 19 on the same queue, so it runs first.
        handler.post(new Runnable() {
            @Override
            public void run() {
                removeFrom(deleted, small, screenshot, thumb);
            }
        });
        handler.sendEmptyMessage(19);
    }

    @SafeVarargs
    static List<PhotoItem> checkedOf(List<PhotoItem>... lists) {
        List<PhotoItem> checked = new ArrayList<>();
        for (List<PhotoItem> list : lists) {
            if (list != null) {
                // Iterates a copy of each list, so changes made meanwhile on the screen's thread
                // don't disturb the loop. Null lists are skipped.
                for (PhotoItem item : new ArrayList<>(list)) {
                    if (item.checked) {
                        checked.add(item);
                    }
                }
            }
        }
        return checked;
    }

    @SafeVarargs
    static void removeFrom(List<PhotoItem> items, List<PhotoItem>... lists) {
        for (List<PhotoItem> list : lists) {
            if (list != null) {
                // removeAll matches by PhotoItem's equals, so an item leaves every list it appears
                // in.
                list.removeAll(items);
            }
        }
    }
}
