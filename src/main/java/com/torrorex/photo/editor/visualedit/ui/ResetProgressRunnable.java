/*
 * Shows the activity's progress indicator with an empty message; as a Runnable it can be posted to
 * the UI thread.
 */
package com.torrorex.photo.editor.visualedit.ui;

class ResetProgressRunnable implements Runnable {
    final CutoutActivity.CutoutCanvasListener owner;

    ResetProgressRunnable(CutoutActivity.CutoutCanvasListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.historyManager.showProgress("");
    }
}
