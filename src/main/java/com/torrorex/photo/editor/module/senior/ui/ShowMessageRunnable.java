/*
 * Carries one message and its screen so that code on another thread can have the toast shown on
 * the UI thread, where Toast must be created.
 */
package com.torrorex.photo.editor.module.senior.ui;

import android.widget.Toast;

/**
 * Shows a short message from SeniorActivity, posted to the UI thread.
 */
class ShowMessageRunnable implements Runnable {
    final SeniorActivity activity;
    final String message;

    ShowMessageRunnable(SeniorActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
