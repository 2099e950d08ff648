/*
 * Stores and reads a need_refresh boolean in the gallery_prefs file that PrefUtils also uses; it
 * reads false until set.
 */
package com.ralralia.photo.util;

import android.content.Context;

/**
 * A flag that says the gallery's lists are out of date (files were hidden), so the gallery loads
 * them again when it comes back.
 */
public class RefreshUtil {
    private static final String PREFS = "gallery_prefs";
    private static final String KEY_NEED_REFRESH = "need_refresh";

    public static void setNeedRefresh(Context context, boolean needRefresh) {
        // apply makes the new value readable by isNeedRefresh immediately, with the disk write
        // done in the background.
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_NEED_REFRESH, needRefresh).apply();
    }

    public static boolean isNeedRefresh(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_NEED_REFRESH, false);
    }
}
