/*
 * Handler callback that sends every message to the activity's onMessage.
 */
package com.torrorex.photo.cleaner.activity;

import android.os.Handler;
import android.os.Message;

/** Forwards the handler's messages to the activity's onMessage. */
public class AttrIndex implements Handler.Callback {
    final CleanerBaseActivity activity;

    public AttrIndex(CleanerBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.onMessage(msg);
        // Returning true marks the message as handled, so the Handler's own handleMessage is never
        // called.
        return true;
    }
}
