/*
 * Walks the cells on a worker thread. For each attached cell with a positive filter number it
 * filters the picture through activity.process and posts the result to the UI thread.
 */
package com.torrorex.photo.collagewiz.ui.activity;

import android.graphics.Bitmap;

import com.torrorex.photo.collage.CollageMaskView;

import java.util.List;

/**
 * Runs on CollageActivity's fill thread after the cells are rebuilt: each cell that carries a
 * filter number gets its picture filtered again (the rebuild loads the plain picture), then the
 * loading dialog closes.
 */
class MaskFillTask implements Runnable {
    private final CollageActivity activity;
    private final List<CollageMaskView> views;

    MaskFillTask(CollageActivity activity, List<CollageMaskView> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void run() {
        try {
            for (final CollageMaskView view : views) {
                final int fillNum = view.getFillNum();
                // Short-circuiting means resetTouchState runs only on attached cells, and it runs
                // before the filter test. A cell with filter number 0 or less is reset but keeps
                // its plain picture.
                if (view.getParent() == null || !view.resetTouchState() || fillNum <= 0) {
                    continue;
                }
                final Bitmap filtered = activity.process(view.getBitmap(), fillNum);
                // Only the view update is posted; the filtering itself stays on this thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setFillBitmap(filtered, fillNum);
                    }
                });
            }
        } finally {
            // Posting in finally closes the dialog even if process throws. Posts from a worker run
            // in order, so this one runs after every fill posted above.
            activity.runOnUiThread(new ProgressEventRunnable(activity));
        }
    }
}
