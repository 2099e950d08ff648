/*
 * view.applyLasso runs on this worker thread, and commitStroke is posted to the view's UI thread
 * only after applyLasso returns; the thread keeps no state besides the view.
 */
package com.torrorex.photo.editor.ui.mask;

/**
 * FLOOD: adds the region of colours like the stroked ones (magic wand) to the mask. Runs off the UI thread, then commits the stroke on the UI thread (commitStroke composites
 * the mask, records it in the history and redraws).
 */
class FloodThread extends Thread {
    private final MaskView2 view;

    FloodThread(MaskView2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.applyLasso();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.commitStroke();
            }
        });
    }
}
