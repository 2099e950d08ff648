/*
 * Gives the app's storage folder through CacheDirs, plus two file helpers: one copies a stream
 * into a file and one turns a uri into a file path.
 */
package com.ralralia.photo.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's folder on the device and plain file copying.
 */
public class PathUtils {

    /**
     * Folder name passed to CacheDirs; ShareUtil looks up its QR picture inside the folder this
     * yields.
     */
    static final String APP_DIR_NAME = "MyPhoto";

    /** The app's folder on external storage (internal files dir when none is mounted), created if needed. */
    public static String getAppDir(Context context) {
        return CacheDirs.getCacheDirectory(context, APP_DIR_NAME).getAbsolutePath();
    }

    /** Writes the whole stream to the file; the caller closes the stream. */
    public static void copyToFile(InputStream in, File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folder still does not exist afterward, the FileOutputStream below throws
            // FileNotFoundException, which is an IOException.
            parent.mkdirs();
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // The output is closed even when reading or writing throws; the input stays open for
            // the caller.
            out.close();
        }
    }

    /** The file path behind a file:// or media-store content:// uri, or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri yields its path without a query; any other scheme is looked up in the DATA
        // column.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; a cursor with no rows, a null cursor or a failed
                // query gives null.
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
