/*
 * Carries a message fixed at construction into showLoading. A ProgressDoneRunnable posted later
 * closes the same dialog, and each new message needs a new instance.
 */
package com.torrorex.photo.collagewiz.ui.activity;

/**
 * On the UI thread: the picture-in-picture screen's loading dialog shows the task's message.
 */
class ProgressRunnable implements Runnable {
    private final PipActivity activity;
    private final String message;

    ProgressRunnable(PipActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        activity.loadingDialog.showLoading(message);
    }
}
