/*
 * Runs on the UI thread once MaskLoadThread has built the mask view, and shows the canvas.
 */
package com.torrorex.photo.editor.ui;

class MaskLoadFinishedRunnable implements Runnable {
    final MaskLoadThread loadThread;

    MaskLoadFinishedRunnable(MaskLoadThread t) {
        loadThread = t;
    }

    @Override
    public void run() {
        loadThread.activity.showCanvas();
    }
}
