/*
 * Thin accessors for storage roots: the removable root is read from the shared
 * FileDeleter.storagePaths list, and the others come straight from the platform or the context.
 */
package com.torrorex.photo.privacylib.media;

import android.content.Context;
import android.os.Environment;

import java.util.List;

/**
 * The storage roots the vault works with.
 */
public class StorageUtils {
    /** The removable storage's root, or null when the device has none. */
    public static String getSdcardDir(Context context) {
        List<String> paths = FileDeleter.storagePaths;
        // Index 1 is taken as the removable root, which relies on the list holding the primary
        // root at index 0; a list of one entry, or none, gives null.
        return paths != null && paths.size() > 1 ? paths.get(1) : null;
    }

    /** The primary external storage's root. */
    public static String getExternalDir(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The app's private files folder. */
    public static String getInternalPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Returns the same value as getExternalDir.
     */
    public static String getExternalPath(Context context) {
        return getExternalDir(context);
    }
}
