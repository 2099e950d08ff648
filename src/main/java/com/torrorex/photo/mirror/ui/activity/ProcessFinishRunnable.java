/*
 * Runnable to post on the UI thread when the mirror screen's work ends; it reads the activity's
 * loadingDialog field directly.
 */
package com.torrorex.photo.mirror.ui.activity;

/**
 * On the UI thread: the mirror screen's task is done, so its loading dialog closes.
 */
class ProcessFinishRunnable implements Runnable {
    private final MirrorActivity activity;

    ProcessFinishRunnable(MirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.hideLoading();
    }
}
