/*
 * Static accessors over one SharedPreferences file. Each getter calls prefs(context), which also
 * stores the application context in a static field. setWallpaperFlag() has no context parameter
 * and writes only through that stored context, so it takes effect only after one of the getters
 * has run in this process.
 */
package com.ralralia.photo.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings: the wallpaper chosen for the menu background, its cached copy, and the
 * flag that marks the wallpaper tool as new.
 */
public class SettingHelper {
    private static final String PREF_NAME = "app_settings";
    private static final String KEY_WALLPAPER_PATH = "wallpaper_path";
    private static final String KEY_CACHED_PATH = "cached_path";
    private static final String KEY_WALLPAPER_FLAG = "wallpaper_flag";

    /**
     * Set by every prefs(context) call and read by setWallpaperFlag(); null until the first getter
     * runs.
     */
    private static Context appContext;

    private static SharedPreferences prefs(Context context) {
        // The application context is stored, not the caller's context, so no activity is held in
        // the static field.
        appContext = context.getApplicationContext();
        return appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getWallpaperPath(Context context) {
        // Null when no wallpaper path has been stored.
        return prefs(context).getString(KEY_WALLPAPER_PATH, null);
    }

    public static String getCachedPath(Context context) {
        return prefs(context).getString(KEY_CACHED_PATH, null);
    }

    /**
     * Uses the context of the last call that passed one.
     */
    public static void setWallpaperFlag(boolean flag) {
        if (appContext != null) {
            // When appContext is still null the flag is dropped without notice; apply() writes in
            // the background.
            prefs(appContext).edit().putBoolean(KEY_WALLPAPER_FLAG, flag).apply();
        }
    }
}
