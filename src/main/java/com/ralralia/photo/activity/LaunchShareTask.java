/*
 * Captures the activity and the file path at construction. When run, it passes them to
 * ShareAppUtils.shareByIntent with the other three arguments null.
 */
package com.ralralia.photo.activity;

import android.app.Activity;

import com.torrorex.photo.editor.util.ShareAppUtils;

/**
 * Offers the saved picture to the apps that take one (the system chooser), from the UI thread.
 */
class LaunchShareTask implements Runnable {
    private final Activity activity;
    private final String path;

    LaunchShareTask(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        ShareAppUtils.shareByIntent(activity, null, path, null, null);
    }
}
