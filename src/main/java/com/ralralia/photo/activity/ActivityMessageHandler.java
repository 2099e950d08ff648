/*
 * A message arriving after the activity has been collected is dropped, because handleMessage
 * forwards only while the weak reference still resolves.
 */
package com.ralralia.photo.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The main-thread handler of a BaseFragmentActivity: it hands every message to the activity's
 * handleCustomMessage, and holds the activity weakly so a queued message does not keep it alive.
 */
class ActivityMessageHandler extends Handler {
    private final WeakReference<BaseFragmentActivity> activityRef;

    /**
     * The superclass's no-argument constructor binds this handler to the looper of the thread that
     * creates it.
     */
    ActivityMessageHandler(BaseFragmentActivity activity) {
        activityRef = new WeakReference<BaseFragmentActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        BaseFragmentActivity activity = activityRef.get();
        if (activity != null) {
            activity.handleCustomMessage(msg);
        }
    }
}
