/*
 * On the UI thread, shows a finished cutout render as the preview and then hides the progress
 * shown when that render was queued.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;

class CutoutResultRunnable implements Runnable {
    final CutoutRenderThread thread;
    final Bitmap result;
    CutoutResultRunnable(CutoutRenderThread thread, Bitmap result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        thread.listener.activity.previewManager.setPreview(result);
        thread.listener.activity.historyManager.hideProgress();
    }
}
