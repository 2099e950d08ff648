/*
 * Keeps one integer flag in a private preferences file that tells whether the bundled templates
 * were already copied out of the assets.
 */
package com.torrorex.photo.collagewiz.util;

import android.content.Context;

/**
 * Whether the bundled templates have been copied out of the assets (1) or not (0).
 */
public class SettingsUtils {
    private static final String PREFS = "collage_settings";
    private static final String KEY_COPY_CONFIG = "copy_config_status";

    public static int getCopyConfigStatus(Context context) {
        // Gives 0 when the key was never written, so a fresh install reads as not copied.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COPY_CONFIG, 0);
    }

    public static void setCopyConfigStatus(Context context, int status) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_COPY_CONFIG, status).apply();
    }
}
