/*
 * Builds the share.jpg path under the album's folder in either the share or the my directory from
 * AlbumStorage, and returns it only if the file exists.
 */
package com.torrorex.musicalbum.data;

import android.content.Context;

import com.torrorex.musicalbum.storage.AlbumStorage;

import java.io.File;

/** Where an album's share picture lies: <dir>/<album>/share.jpg in the share or my folder. */
public class AlbumDirs {
    public static final String SHARE_IMAGE = "share.jpg";

    public static String getShareImage(Context context, String albumName) {
        return existing(new File(AlbumStorage.getShareDir(context), albumName + "/" + SHARE_IMAGE));
    }

    public static String getMyImage(Context context, String albumName) {
        return existing(new File(AlbumStorage.getMyDir(context), albumName + "/" + SHARE_IMAGE));
    }

    private static String existing(File file) {
        // A missing path, or a directory of that name, gives null.
        return file.isFile() ? file.getAbsolutePath() : null;
    }
}
