/*
 * Entry points that hand deletions to FileDeleter: moveToTrash keeps a restorable copy in the
 * recycle bin, while deletePermanently removes the file outright.
 */
package com.torrorex.photo.privacylib.manager;

import android.content.Context;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

/**
 * Deleting vault items: into the recycle bin, or for good.
 */
public class ItemDeleter {
    public static boolean moveToTrash(Context context, MediaItem item) {
        return FileDeleter.moveToTrash(context, item);
    }

    public static boolean deletePermanently(Context context, MediaItem item) {
        return FileDeleter.deleteItem(context, item);
    }
}
