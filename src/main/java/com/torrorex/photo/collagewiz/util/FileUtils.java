/*
 * Answers empty-text and file-existence checks on paths before the collage screens read or write
 * them.
 */
package com.torrorex.photo.collagewiz.util;

import android.text.TextUtils;

import java.io.File;

/**
 * Path and text checks of the collage screens.
 */
public class FileUtils {
    /**
     * True for an empty text.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * True when the path is empty or nothing is there.
     */
    public static boolean isMissing(String path) {
        // An empty path counts as missing without touching the file system; otherwise File.exists
        // decides.
        return TextUtils.isEmpty(path) || !new File(path).exists();
    }

    /**
     * True when a file cannot be made at the path: it is empty or its folder is missing.
     */
    public static boolean isInvalidPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        // A bare name such as "a.png" has no parent folder, so it is invalid; "/x/y/a.png" is
        // valid only while /x/y is a directory.
        File parent = new File(path).getParentFile();
        return parent == null || !parent.isDirectory();
    }
}
