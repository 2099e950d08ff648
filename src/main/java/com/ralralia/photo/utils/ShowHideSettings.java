/*
 * Keeps one boolean per album in a private SharedPreferences file, behind a process-wide instance
 * that getInstance hands out. Reads default to false, so an album that was never set is shown.
 */
package com.ralralia.photo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which albums the user took out of the gallery's album set, by bucket id: a checked album is
 * hidden there (its files stay where they are).
 */
public class ShowHideSettings {
    private static final String PREFS = "gallery_show_hide";
    private static ShowHideSettings instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private ShowHideSettings(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized ShowHideSettings getInstance(Context context) {
        // A new instance is made when the application context differs from the one held, so the
        // cached prefs always belong to the current application.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new ShowHideSettings(context);
        }
        return instance;
    }

    public boolean isChecked(int albumId) {
        return prefs.getBoolean(String.valueOf(albumId), false);
    }

    public void setChecked(int albumId, boolean checked) {
        // commit writes synchronously, so the value is stored when the call returns.
        prefs.edit().putBoolean(String.valueOf(albumId), checked).commit();
    }

    /** Shows every album again. */
    public void reset() {
        // clear removes every album key, so isChecked then gives false for all.
        prefs.edit().clear().commit();
    }
}
