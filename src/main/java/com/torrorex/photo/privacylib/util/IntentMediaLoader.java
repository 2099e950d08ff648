/*
 * Turns a view intent's data uri into at most one MediaItem. A file uri gives its path directly,
 * and a content uri is queried for its _ID and DATA columns; the item is built only when the
 * resulting path names an existing file.
 */
package com.torrorex.photo.privacylib.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The item another app asks us to show (ACTION_VIEW): its file, from a file uri or from the
 * media store row a content uri names.
 */
public class IntentMediaLoader {
    /**
     * Returns an empty list, never null, when there is no uri, the scheme is neither file nor
     * content, the query fails or finds no row, or the file is missing.
     */
    public static List<MediaItem> load(Intent intent, Context context) {
        List<MediaItem> items = new ArrayList<>();
        Uri uri = intent.getData();
        if (uri == null) {
            return items;
        }
        String path = null;
        // Stays 0 for file uris, which have no media store row to read.
        long id = 0;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else if ("content".equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                    path = cursor.getString(1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (path != null && new File(path).exists()) {
            // The intent's declared type wins over the resolver's answer, and this mime decides
            // image or video in the MediaItem constructor.
            String mime = intent.getType() != null ? intent.getType() : context.getContentResolver().getType(uri);
            // The uri is rebuilt from the path as a file uri, so the constructor stores the plain
            // path rather than the incoming content uri.
            items.add(new MediaItem(id, path, mime, Uri.fromFile(new File(path))));
        }
        return items;
    }
}
