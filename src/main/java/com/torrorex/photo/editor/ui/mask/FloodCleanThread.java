/*
 * view.applyBrushStroke runs on this worker thread. Only after it returns is commitStroke posted
 * to the view, so the commit runs on the UI thread and follows the finished step.
 */
package com.torrorex.photo.editor.ui.mask;

/**
 * FLOOD_C: takes the region of colours like the stroked ones (magic wand) out of the mask. Runs off the UI thread, then commits the stroke on the UI thread (commitStroke composites
 * the mask, records it in the history and redraws).
 */
class FloodCleanThread extends Thread {
    private final MaskView2 view;

    FloodCleanThread(MaskView2 view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Runs to completion before the post below is made, so commitStroke always follows its
        // result.
        view.applyBrushStroke();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.commitStroke();
            }
        });
    }
}
