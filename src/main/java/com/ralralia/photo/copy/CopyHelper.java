/*
 * Creates the directory named by FileDeleter.targetPath, along with any missing parents; a null
 * path does nothing, and a folder that already exists is left as it is.
 */
package com.ralralia.photo.copy;

import android.app.Activity;

import com.torrorex.photo.privacylib.media.FileDeleter;

import java.io.File;

/**
 * Prepares the app's folder on the storage that FileDeleter.targetPath names, so later copies
 * into the app have a place to go.
 */
public class CopyHelper {
    public static void start(Activity activity) {
        String target = FileDeleter.targetPath;
        if (target != null) {
            new File(target).mkdirs();
        }
    }
}
