/*
 * Resolves and creates cache folders under the external storage root when it is mounted, or under
 * the app's internal files folder otherwise; getCollagewizCacheDir is a fixed-path shortcut to
 * getCacheDirectory.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public final class CacheDirs {

    /**
     * Get the collagewiz image cache folder.
     */
    public static File getCollagewizCacheDir(Context context) {
        return getCacheDirectory(context, "collagewiz/cache");
    }

    /**
     * Get Cache Directory, creating it if needed.
     *
     * @param contentPath Content root folder
     */
    public static File getCacheDirectory(Context context, String contentPath) {
        String cacheRoot = getExternalStorageRoot();
        // A null root, returned when storage is not mounted, falls back to internal storage.
        if (TextUtils.isEmpty(cacheRoot)) {
            cacheRoot = context.getFilesDir().getPath();
        }
        String dirPath = cacheRoot + File.separator + contentPath;
        File cacheDir = new File(dirPath);
        // The mkdirs result is not checked, so the returned File may still not exist;
        // ImageLoaderConfig tests isDirectory itself.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static String getExternalStorageRoot() {

        // Only the MEDIA_MOUNTED state counts; read-only or removed storage yields null.
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }
}
