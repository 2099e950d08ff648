/*
 * A singleton tied to the first context passed in, which it keeps as the application context.
 * Later getInstance calls ignore their context. start sets up the image loader with that stored
 * context.
 */
package com.ralralia.photo.service;

import android.content.Context;

import com.torrorex.photo.editor.util.ImageLoaderConfig;

/**
 * Starts what the app needs before its first screen: the image loader.
 */
public class StartupManager {
    private static StartupManager instance;
    private final Context context;

    private StartupManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StartupManager getInstance(Context context) {
        if (instance == null) {
            instance = new StartupManager(context);
        }
        return instance;
    }

    public void start() {
        ImageLoaderConfig.initImageLoader(context);
    }
}
