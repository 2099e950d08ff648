/*
 * Keeps a launch counter in its own SharedPreferences file; each run() call reads it, adds one and
 * stores it.
 */
package com.ralralia.photo.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Work the menu does on every start once the storage paths are known: it counts the launches.
 */
public class StartupHelper {
    private static final String PREF_NAME = "app_startup";
    private static final String KEY_LAUNCH_COUNT = "launch_count";

    public static void run(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Read, add one, write: the first run stores 1. apply() saves asynchronously.
        prefs.edit().putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }
}
