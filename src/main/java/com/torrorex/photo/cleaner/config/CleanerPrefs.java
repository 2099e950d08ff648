/*
 * Reads and writes two on/off settings, for the big-photo and similar-photo cleaners, in a private
 * preferences file. Both read as enabled until first set, and each write is applied in the
 * background but seen at once by later reads.
 */
package com.torrorex.photo.cleaner.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings screen's toggles for the slim and similar cleaners. */
public class CleanerPrefs {
    /**
     * Name of this settings file; it is separate from the cleaner_data file that CleanerDataStore
     * uses.
     */
    private static final String NAME = "cleaner_prefs";
    private static final String KEY_BIG = "big_enabled";
    private static final String KEY_SIMILAR = "similar_enabled";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isBigEnabled(Context context) {
        return prefs(context).getBoolean(KEY_BIG, true);
    }

    public static void setBigEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_BIG, enabled).apply();
    }

    public static boolean isSimilarEnabled(Context context) {
        return prefs(context).getBoolean(KEY_SIMILAR, true);
    }

    public static void setSimilarEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_SIMILAR, enabled).apply();
    }
}
