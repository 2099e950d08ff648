/*
 * A thin wrapper over Log.d; nothing is filtered or formatted here.
 */
package com.ralralia.photo.app;

import android.util.Log;

/**
 * Debug log with a caller-given tag.
 */
public class AppLog {
    public static void print(String tag, String message) {
        Log.d(tag, message);
    }
}
