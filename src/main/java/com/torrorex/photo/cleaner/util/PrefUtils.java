/*
 * Reads and writes boolean flags in one private preferences file, cleaner_settings. Every call
 * fetches that file again through prefs, so ScanUtils and StorageUtils share its values and
 * nothing is cached here.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The cleaner's flags (SP_BIG_HELP, REFRESH, scan mode). */
public class PrefUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("cleaner_settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void put(Context context, String key, boolean value) {
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // getBoolean right after put already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
