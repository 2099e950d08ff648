/*
 * Stores an "opened_<id>" flag per template in a private SharedPreferences file. clearAlbum
 * deletes the template's folder under AlbumStorage's templet directory and removes the flag, so
 * isOpened gives false afterwards.
 */
package com.torrorex.musicalbum.helper;

import android.content.Context;

import com.torrorex.musicalbum.storage.AlbumStorage;
import com.torrorex.musicalbum.util.AlbumFileUtils;

import java.io.File;

/** Keeps which templates were opened, and clears a template's unpacked files before a new download. */
public class AlbumCacheHelper {
    private static final String PREFS = "musicalbum_cache";

    public static void markOpened(Context context, String id) {
        // apply writes asynchronously, but reads in the same process already see the value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("opened_" + id, true).apply();
    }

    public static boolean isOpened(Context context, String id) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("opened_" + id, false);
    }

    public static void clearAlbum(Context context, String id) {
        File dir = new File(AlbumStorage.getTempletDir(context), id);
        if (dir.exists()) {
            // deleteDir is only called when the folder exists.
            AlbumFileUtils.deleteDir(dir);
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("opened_" + id).apply();
    }
}
