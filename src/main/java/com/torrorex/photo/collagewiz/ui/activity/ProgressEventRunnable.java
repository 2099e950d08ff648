/*
 * Does the same job as ProgressDoneRunnable for CollageActivity. MaskFillTask posts it from its
 * finally block, so the dialog closes after the fills.
 */
package com.torrorex.photo.collagewiz.ui.activity;

/**
 * On the UI thread: a long task of the collage screen has moved on, so its loading dialog closes.
 */
class ProgressEventRunnable implements Runnable {
    private final CollageActivity activity;

    ProgressEventRunnable(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.hideLoading();
    }
}
