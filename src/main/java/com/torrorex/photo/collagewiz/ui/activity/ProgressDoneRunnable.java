/*
 * Only calls hideLoading on the screen's dialog, so it must be run on the UI thread, for example
 * through runOnUiThread.
 */
package com.torrorex.photo.collagewiz.ui.activity;

/**
 * On the UI thread: the picture-in-picture screen's task is done, so its loading dialog closes.
 */
class ProgressDoneRunnable implements Runnable {
    private final PipActivity activity;

    ProgressDoneRunnable(PipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.hideLoading();
    }
}
