/*
 * Builds paths in the wallpaper sub-folder of the app cache folder and creates that folder on each
 * call, so callers can write there at once.
 */
package com.torrorex.wallpaperclient.loader;

import android.content.Context;

import java.io.File;

/**
 * Where CacheStore keeps its list files: the app's cache folder, sub-folder wallpaper.
 */
class CachePaths {

    static String cacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "wallpaper");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    static String categoryFile(Context context) {
        return cacheDir(context) + "/category.data";
    }
}
