/*
 * view.floodFill runs on this worker thread, and commitStroke is posted to the view's UI thread
 * only after floodFill returns; the thread keeps no state besides the view.
 */
package com.torrorex.photo.editor.ui.mask;

/**
 * RECT_S: selects the foreground inside the dragged rectangle (GrabCut) into the mask. Runs off the UI thread, then commits the stroke on the UI thread (commitStroke composites
 * the mask, records it in the history and redraws).
 */
class RectSelectThread extends Thread {
    private final MaskView2 view;

    RectSelectThread(MaskView2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.floodFill();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.commitStroke();
            }
        });
    }
}
