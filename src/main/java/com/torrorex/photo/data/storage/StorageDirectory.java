/*
 * Gives the editor's output folder by passing the request on to StoragePaths.
 */
package com.torrorex.photo.data.storage;

import com.torrorex.photo.editor.util.StoragePaths;

/**
 * The folder the editor saves and shares pictures in: the app's folder on the device storage.
 */
public class StorageDirectory {
    /**
     * The folder's path, created when missing.
     */
    public static String getPath() {
        return StoragePaths.getOutputDir();
    }
}
