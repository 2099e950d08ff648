/*
 * One boolean in private preferences, read and written through prefs(), which is null until
 * AppContext.appContext is set.
 */
package com.torrorex.photo.sticker.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrorex.photo.editor.AppContext;

/**
 * Whether the resource guide (GuideDialog) has been shown yet.
 */
public class StickerSettings {
    private static final String SP_FILE_NAME = "is_first_enter_sp_file_name";
    private static final String FIRST_ENTER_KEY = "is_first_enter";

    private static SharedPreferences prefs() {
        Context context = AppContext.appContext;
        return context == null ? null : context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFirstEnter() {
        SharedPreferences prefs = prefs();
        // True both when no context exists yet and when the key was never written. Only
        // setFirstEnter(false) makes it false.
        return prefs == null || prefs.getBoolean(FIRST_ENTER_KEY, true);
    }

    public static void setFirstEnter(boolean firstEnter) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(FIRST_ENTER_KEY, firstEnter).apply();
        }
    }
}
