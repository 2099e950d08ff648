/*
 * queryPhotos turns media store rows into PhotoItems backed by files that exist, optionally
 * limited to the camera bucket, and sorts them in Java. The other methods keep rows in step with
 * disk after files are slimmed or deleted.
 */
package com.torrorex.photo.cleaner.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;

import com.torrorex.photo.MediaConstants;
import com.torrorex.photo.cleaner.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The cleaner's reads and writes of the media store's photo table. */
public class MediaUtils {
    /**
     * SIZE is requested, but each item's size is taken from the file itself, so it reflects what
     * is on disk now.
     */
    private static final String[] PROJECTION = {ImageColumns._ID, ImageColumns.DATA, ImageColumns.SIZE,
            ImageColumns.DATE_TAKEN, ImageColumns.BUCKET_DISPLAY_NAME};

    /**
     * The device's photos whose files exist, newest first: all of them, or only those in the camera
     * folder (bucket "Camera").
     */
    public static List<PhotoItem> queryPhotos(Context context, boolean all) {
        List<PhotoItem> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, null, null, null);
        // A null cursor yields an empty list rather than an exception.
        if (cursor == null) {
            return list;
        }
        try {
            int idCol = cursor.getColumnIndex(ImageColumns._ID);
            int dataCol = cursor.getColumnIndex(ImageColumns.DATA);
            int dateCol = cursor.getColumnIndex(ImageColumns.DATE_TAKEN);
            int bucketCol = cursor.getColumnIndex(ImageColumns.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                // getColumnIndex returns -1 for a missing column, and each read checks for that
                // and falls back.
                String path = dataCol < 0 ? null : cursor.getString(dataCol);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                // Rows whose file was removed outside the media store are skipped here.
                if (!file.isFile()) {
                    continue;
                }
                String bucket = bucketCol < 0 ? null : cursor.getString(bucketCol);
                // Without a bucket name, the parent folder's name stands in. When all is false, a
                // row with neither is dropped, because equalsIgnoreCase(null) is false.
                if (bucket == null && file.getParentFile() != null) {
                    bucket = file.getParentFile().getName();
                }
                if (!all && !MediaConstants.CAMERA_FOLDER_NAME.equalsIgnoreCase(bucket)) {
                    continue;
                }
                PhotoItem item = new PhotoItem(path, file.length());
                item.id = idCol < 0 ? 0 : cursor.getLong(idCol);
                // DATE_TAKEN and lastModified are both milliseconds since the epoch, so the
                // fallback sorts alongside real values.
                item.date = dateCol < 0 || cursor.isNull(dateCol) ? file.lastModified() : cursor.getLong(dateCol);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        Collections.sort(list, new Comparator<PhotoItem>() {
            @Override
            public int compare(PhotoItem a, PhotoItem b) {
                // The arguments are reversed to put the newest first. Long.compare avoids the
                // overflow that subtracting and casting to int could cause.
                return Long.compare(b.date, a.date);
            }
        });
        return list;
    }

    /** Writes the slimmed file's new size and dimensions into its media store row. */
    public static void updateMedia(Context context, PhotoItem photo) {
        File file = new File(photo.path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.path, options);
        ContentValues values = new ContentValues();
        values.put(ImageColumns.SIZE, file.length());
        // The media store keeps DATE_MODIFIED in seconds, hence the division.
        values.put(ImageColumns.DATE_MODIFIED, file.lastModified() / 1000);
        // Dimensions are written only when the header decoded; otherwise the old width and height
        // stay.
        if (options.outWidth > 0) {
            values.put(ImageColumns.WIDTH, options.outWidth);
            values.put(ImageColumns.HEIGHT, options.outHeight);
        }
        context.getContentResolver().update(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values,
                ImageColumns.DATA + "=?", new String[]{photo.path});
    }

    /** Drops the rows of the listed photos whose files no longer exist. */
    public static void removeFromMediaStore(Context context, List<PhotoItem> photos) {
        if (photos == null) {
            return;
        }
        // Iterates a copy, and only paths whose file is gone lose their row, so a failed delete
        // leaves the row in place.
        for (PhotoItem item : new ArrayList<>(photos)) {
            if (item != null && item.path != null && !new File(item.path).exists()) {
                removeFromMediaStore(context, item.path);
            }
        }
    }

    public static void removeFromMediaStore(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        // Any failure from the provider is printed and swallowed, so callers carry on.
        try {
            resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
