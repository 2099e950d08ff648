/*
 * Captures CleanerBigDetailActivity's grid layout as a bitmap into the activity's blurredBitmap
 * field. If the capture returns a bitmap, it cancels any earlier blur task and starts a new
 * BlurTask, which reports to the activity's handler. A null capture starts nothing.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.task.BlurTask;
import com.torrorex.photo.cleaner.util.BitmapUtils;

class DetailLoader implements Runnable {

    final CleanerBigDetailActivity activity;

    DetailLoader(CleanerBigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.blurredBitmap = BitmapUtils.captureView(activity.context, activity.gridLayout);
        if (activity.blurredBitmap != null) {
            activity.cancelBlurTask();
            activity.blurTask = new BlurTask(activity.handler, activity.context, activity.blurredBitmap);
            activity.blurTask.start();
        }
    }
}
