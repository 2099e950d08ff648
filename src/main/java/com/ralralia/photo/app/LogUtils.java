/*
 * Sends debug messages straight to Android's Log.d, with no filtering or formatting.
 */
package com.ralralia.photo.app;

import android.util.Log;

/**
 * Debug log with a caller-given tag.
 */
public class LogUtils {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
