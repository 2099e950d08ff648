/*
 * Captures the activity's listBuddiesLayout as a bitmap and, only when that yields one, starts a
 * BlurTask on it, writing the activity's blurBitmap and actor fields directly.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.task.BlurTask;
import com.torrorex.photo.cleaner.util.BitmapUtils;

class BigPhotoLoader implements Runnable {
    final CleanerBigPhotoActivity activity;

    BigPhotoLoader(CleanerBigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.blurBitmap = BitmapUtils.captureView(activity.context, activity.listBuddiesLayout);
        // A null capture leaves the current actor untouched and starts nothing.
        if (activity.blurBitmap != null) {
            activity.stopActor();
            activity.actor = new BlurTask(activity.handler, activity.context, activity.blurBitmap);
            activity.actor.start();
        }
    }
}
