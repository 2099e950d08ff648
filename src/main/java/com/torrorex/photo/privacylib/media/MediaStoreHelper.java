/*
 * Keeps the media store in step with files the vault moves. insertMedia builds a row from the file
 * on disk and the item's own fields, picks the image or video table through tableOf, and writes
 * the new row id back into the item. removeMedia deletes every row of that table whose DATA column
 * equals the item's path. Both do nothing for a null item or empty path, and both print and
 * swallow any resolver failure, so callers get no error signal.
 */
package com.torrorex.photo.privacylib.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;

/**
 * Adds items to and removes them from the device's media store, so the gallery shows a restored
 * file and no longer shows a hidden one.
 */
public class MediaStoreHelper {

    /**
     * Any item that isImage rejects goes to the video table, including one with a video mime type,
     * so insert and remove for the same item always address the same table.
     */
    private static Uri tableOf(MediaItem mi) {
        return mi.isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /** Inserts a row for the item's file (mi.path) and keeps the new row id in mi.id. */
    public static void insertMedia(Context context, MediaItem mi) {
        if (mi == null || TextUtils.isEmpty(mi.path)) {
            return;
        }
        File file = new File(mi.path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, mi.path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        if (!TextUtils.isEmpty(mi.mimeType)) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mi.mimeType);
        }
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // A time of 0 or less falls back to the file's last-modified time. Both are in
        // milliseconds while the column takes seconds, hence the division: 1700000000123 ms is
        // stored as 1700000000.
        long time = mi.time > 0 ? mi.time : file.lastModified();
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, time / 1000);
        try {
            Uri uri = context.getContentResolver().insert(tableOf(mi), values);
            // When the insert returns null, mi.id keeps whatever value it had before.
            if (uri != null) {
                mi.id = ContentUris.parseId(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Deletes the item's rows (by its gallery path) from the media store. */
    public static void removeMedia(Context context, MediaItem mi) {
        if (mi == null || TextUtils.isEmpty(mi.path)) {
            return;
        }
        ContentResolver cr = context.getContentResolver();
        try {
            // Matching on DATA removes every row with this exact path, not only the row whose id
            // is in mi.id.
            cr.delete(tableOf(mi), MediaStore.MediaColumns.DATA + "=?", new String[]{mi.path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
