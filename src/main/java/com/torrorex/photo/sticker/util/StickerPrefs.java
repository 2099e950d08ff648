/*
 * Three booleans in one private preferences file, written through put. Nothing is written when
 * AppContext.appContext is still null, so a flag set that early is lost.
 */
package com.torrorex.photo.sticker.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrorex.photo.editor.AppContext;

/**
 * The "new" marks of the sticker screen (the sticker tool, its "more" entry, the resource
 * manager), cleared once the user has opened them.
 */
public class StickerPrefs {
    private static final String FILE_NAME = "sticker_new_flags";
    private static final String KEY_STICKER = "sticker_new";
    private static final String KEY_MORE = "more_new";
    private static final String KEY_RES_MGR = "res_mgr_new";

    private static SharedPreferences prefs() {
        Context context = AppContext.appContext;
        // Null before AppContext.appContext is set; every caller checks for it.
        return context == null ? null : context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static void put(String key, boolean value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // apply writes asynchronously and returns without waiting.
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void setStickerNew(boolean isNew) {
        put(KEY_STICKER, isNew);
    }

    public static void setMoreNew(boolean isNew) {
        put(KEY_MORE, isNew);
    }

    public static void setResMgrNew(boolean isNew) {
        put(KEY_RES_MGR, isNew);
    }
}
