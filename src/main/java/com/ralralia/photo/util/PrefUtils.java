/*
 * Reads and writes gallery settings as keys in the gallery_prefs file, which RefreshUtil also uses
 * for its need_refresh key, and reports the external storage's free and total bytes through
 * StatFs. Writes use apply, so the new value is readable at once and reaches disk in the
 * background.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

/**
 * The gallery's preferences: the titles of the current sort and view, the sort order (0 or 1),
 * whether hiding asks for the vault password, and the storage sizes.
 */
public class PrefUtils {
    private static final String PREFS = "gallery_prefs";
    private static final String KEY_SORT_TITLE = "sort_title";
    private static final String KEY_CLUSTER_TITLE = "cluster_title";
    private static final String KEY_SORT_ORDER = "sort_order";
    private static final String KEY_PASSWORD_REQUIRED = "hide_password_required";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveSortTitle(Context context, String title) {
        prefs(context).edit().putString(KEY_SORT_TITLE, title).apply();
    }

    public static String getSortTitle(Context context) {
        // An empty string until a title has been saved.
        return prefs(context).getString(KEY_SORT_TITLE, "");
    }

    public static void saveClusterTitle(Context context, String title) {
        prefs(context).edit().putString(KEY_CLUSTER_TITLE, title).apply();
    }

    public static String getClusterTitle(Context context) {
        return prefs(context).getString(KEY_CLUSTER_TITLE, "");
    }

    /** 0 (newest, or A to Z, first) or 1 (the other way round). */
    public static int getSortOrder(Context context) {
        // Any int that was stored comes back unchanged; nothing here limits it to 0 or 1.
        return prefs(context).getInt(KEY_SORT_ORDER, 0);
    }

    public static void setSortOrder(Context context, int order) {
        prefs(context).edit().putInt(KEY_SORT_ORDER, order).apply();
    }

    /** Whether hiding photos asks for the vault password first; off unless set. */
    public static boolean isPasswordRequired(Context context) {
        return prefs(context).getBoolean(KEY_PASSWORD_REQUIRED, false);
    }

    public static void setPasswordRequired(Context context, boolean required) {
        prefs(context).edit().putBoolean(KEY_PASSWORD_REQUIRED, required).apply();
    }

    /** Free bytes on the external storage (0 when it cannot be read). */
    public static long getAvailMemory(Context context) {
        try {
            // StatFs throws IllegalArgumentException for a path it cannot read, which is a
            // RuntimeException and so turns into 0.
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            return stat.getAvailableBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** Total bytes of the external storage (0 when it cannot be read). */
    public static long getTotalMemory(Context context) {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
            // Same path and failure handling as getAvailMemory, so a result of 0 means the size
            // could not be read, not that the volume is empty.
            return stat.getTotalBytes();
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
