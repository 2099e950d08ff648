/*
 * Keeps the feedback_count int in its own setting_prefs file, reading 0 until a count is stored.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings-screen values kept in SharedPreferences: the count of unread feedback replies.
 */
public class SettingPrefs {

    private static final String NAME = "setting_prefs";
    private static final String KEY_FEEDBACK_COUNT = "feedback_count";

    private static SharedPreferences prefs(Context context) {
        // Uses the given context directly rather than the application context; it is not stored.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static int getFeedbackCount(Context context) {
        return prefs(context).getInt(KEY_FEEDBACK_COUNT, 0);
    }

    public static void setFeedbackCount(Context context, int count) {
        // commit writes to disk on the calling thread before returning.
        prefs(context).edit().putInt(KEY_FEEDBACK_COUNT, count).commit();
    }
}
