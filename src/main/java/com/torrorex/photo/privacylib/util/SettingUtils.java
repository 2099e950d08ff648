/*
 * Keeps the two values behind the PIN-reset limit in their own preferences file; each setter
 * commits synchronously, so the value is on disk when the setter returns.
 */
package com.torrorex.photo.privacylib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The vault's stored settings: the day of the last failed password-reset try and how many
 * failures that day has seen.
 */
public class SettingUtils {

    private static final String NAME = "privacy_settings";
    private static final String KEY_RESET_DATE = "reset_date";
    private static final String KEY_RESET_ERROR_COUNT = "reset_error_count";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getResetDate(Context context) {
        // An empty string, not null, means no failure date has ever been stored.
        return prefs(context).getString(KEY_RESET_DATE, "");
    }

    public static void setResetDate(Context context, String date) {
        prefs(context).edit().putString(KEY_RESET_DATE, date).commit();
    }

    public static int getResetErrorCount(Context context) {
        // Gives 0 when nothing has been stored.
        return prefs(context).getInt(KEY_RESET_ERROR_COUNT, 0);
    }

    public static void setResetErrorCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_RESET_ERROR_COUNT, count).commit();
    }
}
