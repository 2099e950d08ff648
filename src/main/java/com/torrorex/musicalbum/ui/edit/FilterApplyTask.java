/*
 * Renders one filter of a bitmap away from the UI thread and delivers the result back on it. The
 * fields are fixed at construction. run renders on whatever thread calls it, then posts delivery
 * through the Activity that the context must be.
 */
package com.torrorex.musicalbum.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Runs on the manager's executor: filters the picture with filter index, then hands the result to
 * the manager's callback on the UI thread. The context must be an Activity.
 */
class FilterApplyTask implements Runnable {

    final ImageFilterManager manager;
    final int index;
    final Context context;
    final Bitmap source;

    FilterApplyTask(ImageFilterManager manager, int index, Context context, Bitmap source) {
        this.manager = manager;
        this.index = index;
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        final Bitmap result = manager.renderFilter(context, source, index);
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the posted runnable runs, not when rendering ends, so
                // a callback cleared in between drops the result.
                if (manager.callback != null) {
                    manager.callback.onBitmapReady(result, index);
                }
            }
        });
    }
}
