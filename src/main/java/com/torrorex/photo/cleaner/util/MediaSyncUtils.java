/*
 * Sends a local broadcast that only receivers registered with LocalBroadcastManager in this
 * process see. The "added" extra tells them which way the change went.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.torrorex.photo.MediaConstants;

/** Tells the app's gallery screens that photos were added or removed. */
public class MediaSyncUtils {
    public static void notifyChanged(Context context, boolean added) {
        Intent intent = new Intent(MediaConstants.LOCAL_ACTION_MEDIA_CHANGE);
        intent.putExtra("added", added);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
