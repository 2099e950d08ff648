/*
 * Delivers a rendered filter thumbnail to its FilterThumbnailTask's view on the UI thread.
 */
package com.torrorex.musicalbum.ui.edit;

import android.graphics.Bitmap;

/**
 * On the UI thread: shows a filter thumbnail, unless the view has since been asked for another
 * filter (its tag holds the index it last asked for).
 */
class ThumbnailUpdater implements Runnable {

    final FilterThumbnailTask task;
    final Bitmap bitmap;

    ThumbnailUpdater(FilterThumbnailTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Object tag = task.view.getTag();
        // Compares the view's tag with the task's position. A recycled view now tagged for another
        // index, or holding no Integer tag, keeps its image, so a late result never lands on the
        // wrong row.
        if (tag instanceof Integer && (Integer) tag == task.position) {
            task.view.setImageBitmap(bitmap);
        }
    }
}
