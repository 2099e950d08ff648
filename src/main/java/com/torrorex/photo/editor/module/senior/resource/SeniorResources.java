/*
 * Resolves string resource ids by name in the app's own package through one lazily created,
 * synchronized shared instance. The instance keeps the application context rather than the
 * caller's, so a static reference holds no activity.
 */
package com.torrorex.photo.editor.module.senior.resource;

import android.content.Context;

/**
 * Looks up the effect screens' string resources by name (filter_7, ...).
 */
public class SeniorResources {
    private static SeniorResources instance;
    private final Context context;

    private SeniorResources(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SeniorResources getInstance(Context context) {
        if (instance == null) {
            instance = new SeniorResources(context);
        }
        return instance;
    }

    /** The id of the string resource called name, or -1 when there is none. */
    public int getResourceId(String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier answers 0 when nothing matches, and callers test for -1 instead.
        return id == 0 ? -1 : id;
    }
}
