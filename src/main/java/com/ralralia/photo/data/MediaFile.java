/*
 * Adapts a privacylib media row to the gallery's MediaItem: path and id come from the row, the
 * like state from LikeStore by path, and the type and content URI from whether the row is a video.
 * The parent folder is worked out once, when the object is built, and prepare refreshes the row's
 * size, time and name from the file on disk.
 */
package com.ralralia.photo.data;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * One photo or video file of the media store. It wraps the media-store row (the vault's item
 * model, which the file operations of privacylib take), knows the folder it lies in and, as
 * Gallery2's items hold their application, the app's context.
 */
public class MediaFile extends MediaItem {

    public final Context context;
    public final com.torrorex.photo.privacylib.model.MediaItem item;
    /** The folder that holds the file. */
    public String parent;

    public MediaFile(Context context, com.torrorex.photo.privacylib.model.MediaItem item) {
        // The application context, so a long-lived item holds no activity.
        this.context = context.getApplicationContext();
        this.item = item;
        // A null path, or a bare name with no parent, leaves parent empty.
        File folder = item.path == null ? null : new File(item.path).getParentFile();
        this.parent = folder == null ? "" : folder.getAbsolutePath();
    }

    public String getPath() {
        return item.path;
    }

    public long getId() {
        return item.id;
    }

    public boolean isLiked() {
        return LikeStore.isLiked(context, item.path);
    }

    public void setLiked(boolean liked) {
        LikeStore.setLiked(context, item.path, liked);
    }

    /**
     * Reads the file's size, time and name from the disk, as a move carries them to the new
     * media-store row (the scanned row holds the time in seconds).
     */
    public void prepare() {
        File file = new File(item.path);
        // A missing file leaves the row's values untouched.
        if (file.exists()) {
            item.size = file.length();
            // File.lastModified gives milliseconds, so time holds milliseconds after this call.
            item.time = file.lastModified();
            item.displayName = file.getName();
        }
    }

    @Override
    public int getMediaType() {
        return item.isVideo() ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_IMAGE;
    }

    @Override
    public Uri getContentUri() {
        // An id of zero or below has no media-store row, so there is no URI.
        if (item.id <= 0) {
            return null;
        }
        Uri table = item.isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(table, item.id);
    }
}
