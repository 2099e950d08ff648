/*
 * Main-looper Handler that forwards messages to a callback while a weakly held activity is neither
 * collected nor destroyed.
 */
package com.torrorex.photo.cleaner.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that tasks post to. Messages go to the callback only while the activity is
 * alive.
 */
public class ActivityHandler extends Handler {
    private final WeakReference<Activity> activityRef;
    private final Handler.Callback callback;

    public ActivityHandler(Activity activity, Handler.Callback callback) {
        // Bound to the main looper, so callbacks run on the UI thread whichever thread builds it
        // or sends to it.
        super(Looper.getMainLooper());
        this.activityRef = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        // Only messages pass this check; runnables given to post run through Handler's own
        // dispatch without reaching handleMessage.
        if (activity == null || activity.isDestroyed() || callback == null) {
            return;
        }
        callback.handleMessage(msg);
    }
}
