/*
 * Runs on a background thread, so the update query blocks there; only the message crosses back to
 * SettingActivity's handler.
 */
package com.ralralia.photo.activity;

import android.os.Message;

import com.ralralia.photo.sdk.launcher.UpdateLauncher;

/**
 * Asks the update server off the main thread and hands the answer (or null) to the settings
 * screen as message 5.
 */
class UpdateQueryRunnable implements Runnable {

    private final SettingActivity activity;

    UpdateQueryRunnable(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String body = UpdateLauncher.queryUpdate();
        // The body, possibly null, travels as the message's obj.
        Message msg = activity.mHandler.obtainMessage(5, body);
        activity.mHandler.sendMessage(msg);
    }
}
