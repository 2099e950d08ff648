/*
 * Hides the activity's progress indicator and then invalidates the cutout view so it redraws; it
 * touches views, so it belongs on the UI thread.
 */
package com.torrorex.photo.editor.visualedit.ui;

class FinishProgressRunnable implements Runnable {
    final CutoutActivity.CutoutCanvasListener owner;

    FinishProgressRunnable(CutoutActivity.CutoutCanvasListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.historyManager.hideProgress();
        owner.activity.cutoutView.invalidate();
    }
}
