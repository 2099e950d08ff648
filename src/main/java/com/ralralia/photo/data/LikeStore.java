/*
 * Stores liked file paths as one string set in private shared preferences; every read builds a
 * fresh copy, and setLiked writes the whole edited set back.
 */
package com.ralralia.photo.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The photos the user liked, kept by file path in the app's preferences.
 */
public class LikeStore {
    private static final String PREFS = "gallery_like";
    private static final String KEY_PATHS = "liked_paths";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized Set<String> getLiked(Context context) {
        // Copied because the set that getStringSet returns must not be modified.
        return new HashSet<String>(prefs(context).getStringSet(KEY_PATHS, new HashSet<String>()));
    }

    public static boolean isLiked(Context context, String path) {
        return getLiked(context).contains(path);
    }

    public static synchronized void setLiked(Context context, String path, boolean liked) {
        Set<String> paths = getLiked(context);
        if (liked) {
            paths.add(path);
        } else {
            paths.remove(path);
        }
        // commit writes before returning, and the class lock keeps two callers' read, edit and
        // write from interleaving.
        prefs(context).edit().putStringSet(KEY_PATHS, paths).commit();
    }
}
