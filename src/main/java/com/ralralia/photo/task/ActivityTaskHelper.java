/*
 * Both references are fixed at construction and kept for the helper's whole lifetime.
 */
package com.ralralia.photo.task;

import android.app.Activity;
import android.os.Handler;

/**
 * Ties a screen's background work to the screen: the activity it runs for and the handler that
 * takes the work's messages back to the main thread.
 */
public class ActivityTaskHelper {
    private final Activity activity;
    private final Handler handler;

    public ActivityTaskHelper(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }
}
