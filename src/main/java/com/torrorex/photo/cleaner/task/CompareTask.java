/*
 * Clusters measured photos into similar groups in one pass over a snapshot. Each ungrouped photo
 * is scored by hash against every later ungrouped photo, and those at or above
 * MediaConstants.MIN_SCORE join its group; only groups of two or more are kept. The result
 * replaces the caller's list through a runnable posted to the main-thread handler before message 9
 * is sent, so the list is already updated when 9 is handled.
 */
package com.torrorex.photo.cleaner.task;

import android.content.Context;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.model.PhotoItem;
import com.torrorex.photo.cleaner.util.SimilarityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Groups the measured photos: each photo not yet grouped starts a group with every later photo
 * similar to it (SimilarityUtils.isSimilar). Groups of two or more replace the list's contents,
 * in order, each photo carrying its groupId and header; the sharpest photo of a group is its best
 * and is locked, so it is not preselected for deletion. Message 9 follows, also when stopped (with
 * the groups found so far).
 */
public class CompareTask extends TaskBase {
    ActivityHandler handler;
    Context context;
    List<PhotoItem> photos;

    public CompareTask(ActivityHandler handler, Context context, List<PhotoItem> photos) {
        this.handler = handler;
        this.context = context;
        this.photos = photos;
    }

    @Override
    protected void doWork() {
        // Works on a copy, so the screen's list is only changed on the main thread.
        final List<PhotoItem> items = new ArrayList<>(photos);
        final List<PhotoItem> grouped = group(items, this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                photos.clear();
                photos.addAll(grouped);
            }
        });
        handler.sendEmptyMessage(9);
    }

    static List<PhotoItem> group(List<PhotoItem> items, TaskBase task) {
        List<PhotoItem> grouped = new ArrayList<>();
        boolean[] used = new boolean[items.size()];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        int groupId = 0;
        // Cancellation is checked once per starting photo; the groups built so far are still
        // posted.
        for (int i = 0; i < items.size() && !task.isCancelled(); i++) {
            if (used[i]) {
                continue;
            }
            PhotoItem first = items.get(i);
            List<PhotoItem> group = new ArrayList<>();
            group.add(first);
            // Example: for items A, B, C, D with B and D scoring high enough against A, the group
            // is A, B, D, and B and D are marked used. C then starts alone and is dropped.
            for (int j = i + 1; j < items.size(); j++) {
                if (!used[j]) {
                    int score = SimilarityUtils.score(first.hash, items.get(j).hash);
                    if (score >= com.torrorex.photo.MediaConstants.MIN_SCORE) {
                        items.get(j).score = score;
                        group.add(items.get(j));
                        used[j] = true;
                    }
                }
            }
            // A photo left alone marked nothing as used, so dropping it needs no undo.
            if (group.size() < 2) {
                continue;
            }
            first.score = 100;
            PhotoItem best = first;
            // Strict greater-than, so on equal sharpness the earliest photo stays best.
            for (PhotoItem p : group) {
                if (p.sharpness > best.sharpness) {
                    best = p;
                }
            }
            // The header is the first photo's day in the default locale, two spaces, then the
            // group size in brackets, such as one ending in (3).
            String header = format.format(new Date(first.date)) + "  (" + group.size() + ")";
            for (PhotoItem p : group) {
                p.groupId = groupId;
                p.headerText = header;
                p.best = p == best;
                p.locked = p == best;
                p.selected = !p.locked;
            }
            grouped.addAll(group);
            groupId++;
        }
        return grouped;
    }
}
