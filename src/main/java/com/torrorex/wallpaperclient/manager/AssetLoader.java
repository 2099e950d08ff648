/*
 * Keeps one static wallpaper folder chosen by init and builds download file paths in it; until
 * init runs, every path query returns null.
 */
package com.torrorex.wallpaperclient.manager;

import android.content.Context;

import com.ralralia.photo.util.PathUtils;

import java.io.File;

/**
 * Where downloaded wallpapers are kept: one file per wallpaper, named by its key and file name, in
 * the app's wallpaper folder. init must run before the paths are asked for.
 */
public class AssetLoader {

    private static File directory;

    /**
     * Finds the folder from the context each time, so it follows the app's storage when that
     * changes (e.g. when external storage comes or goes).
     */
    public static void init(Context context) {
        directory = new File(PathUtils.getAppDir(context), "wallpaper");
        // Creates the folder if needed, so files can be written straight away.
        directory.mkdirs();
    }

    /**
     * The file a wallpaper is (or will be) downloaded to; null before init.
     */
    public static String getLocalPath(String id, String name) {
        if (directory == null) {
            return null;
        }
        // Key and name are joined with an underscore: id "42" and name "sea.jpg" give
        // <folder>/42_sea.jpg, so the same pair always maps to the same file.
        return new File(directory, id + "_" + name).getAbsolutePath();
    }

    /**
     * The same path as getLocalPath.
     */
    public static String buildPath(String id, String name) {
        return getLocalPath(id, name);
    }

    /**
     * The wallpaper folder; null before init.
     */
    public static File getDirectory() {
        return directory;
    }
}
