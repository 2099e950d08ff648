package com.torrorex.photo.privacylib.media;

import android.content.Context;
import android.text.TextUtils;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.List;

/**
 * The vault's file core: where the vault lives on storage and how items are hidden, restored,
 * moved to the trash and deleted.
 */
public class FileDeleter {
    /** The device's storage roots, set by the menu at start. */
    public static List<String> storagePaths;
    /** The storage root that the app writes to (the first writable one of storagePaths). */
    public static String targetPath;

    /** The first root of the list that can be written to, or "" when there is none. */
    public static String resolvePath(List<String> paths) {
        if (paths == null) {
            return "";
        }
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File root = new File(path);
            if (root.isDirectory() && root.canWrite()) {
                return root.getAbsolutePath();
            }
        }
        return "";
    }

    /** True when the item's file is no longer at its gallery path. */
    public static boolean isDeleted(Context context, MediaItem item) {
        return item == null || TextUtils.isEmpty(item.path) || !new File(item.path).exists();
    }
}
