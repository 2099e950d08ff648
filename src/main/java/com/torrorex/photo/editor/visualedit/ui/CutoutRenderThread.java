/*
 * Renders the cutout result off the UI thread with the preview manager's blur, edge and shadow
 * amounts as they are when run starts, then posts the bitmap to the UI thread in a
 * CutoutResultRunnable. CutoutSaveListener hands it to an executor, which calls run directly
 * rather than starting it as a thread.
 */
package com.torrorex.photo.editor.visualedit.ui;

import android.graphics.Bitmap;

class CutoutRenderThread extends Thread {
    final CutoutSaveListener listener;

    CutoutRenderThread(CutoutSaveListener listenerIn) {
        listener = listenerIn;
    }

    @Override
    public void run() {
        final Bitmap resultBitmap = listener.activity.cutoutView.renderResult(true,
                listener.activity.previewManager.blurAmount,
                listener.activity.previewManager.edgeAmount,
                listener.activity.previewManager.shadowAmount);
        listener.activity.runOnUiThread(new CutoutResultRunnable(this, resultBitmap));
    }
}
