/*
 * A photo or video record that the vault moves between a gallery path and a hidden path. One
 * constructor reads name, size and time from the file on disk, while the other two take the values
 * they are given. isImage and isVideo decide the type from mediaType and mimeType together,
 * updateState and getCurrentPath check on disk which of the two paths holds the file, and equals
 * and hashCode key on the pair of paths, so the same file counts as one item whatever its id.
 */
package com.torrorex.photo.privacylib.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;

/**
 * One photo or video: where it lives in the gallery (path), where the vault keeps it while it is
 * hidden (hiddenPath), and its media store facts. mediaType is 1 for images and 2 for videos.
 */
public class MediaItem implements Comparable<MediaItem>, Serializable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public long id;
    public int mediaType = TYPE_IMAGE;
    public String path;
    /** The file's location as a string (a file path, or a content uri when there is no path). */
    public String uri;
    public String hiddenPath;
    public String mimeType;
    public String displayName;
    public String bucketId;
    public long size;
    public long time;
    public boolean selected;
    /** True while the item's file sits at its hidden path (set by updateState). */
    public boolean hidden;

    public MediaItem() {
    }

    /**
     * Size and time come from the file at path, so a missing file gives 0 for both; path must not
     * be null, since new File(null) throws.
     */
    public MediaItem(long id, String path, String mimeType, Uri uri) {
        this.id = id;
        this.path = path;
        this.mimeType = mimeType;
        // A file uri is kept as its plain path and any other uri as its full string; with no uri
        // at all, the path is used.
        this.uri = uri == null ? path : ("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        // Any mime type starting with "video" marks a video; a null type makes the item an image.
        this.mediaType = mimeType != null && mimeType.startsWith("video") ? TYPE_VIDEO : TYPE_IMAGE;
        File file = new File(path);
        this.displayName = file.getName();
        this.size = file.length();
        this.time = file.lastModified();
    }

    /**
     * Nothing is read from disk here, and displayName stays null.
     */
    public MediaItem(long id, int mediaType, String path, String mimeType, long time, long size) {
        this.id = id;
        this.mediaType = mediaType;
        this.path = path;
        this.uri = path;
        this.mimeType = mimeType;
        this.time = time;
        this.size = size;
    }

    public MediaItem(long id, String mimeType, String displayName, String path, String hiddenPath, long size, long time, int mediaType) {
        this.id = id;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.path = path;
        this.uri = path;
        this.hiddenPath = hiddenPath;
        this.size = size;
        this.time = time;
        this.mediaType = mediaType;
    }

    public boolean isImage() {
        // A video mediaType always wins; otherwise a mime type starting with "video" still makes
        // the item a video, so an item built with type 1 but a video mime counts as a video.
        if (mediaType == TYPE_VIDEO) {
            return false;
        }
        return mimeType == null || !mimeType.startsWith("video");
    }

    public boolean isVideo() {
        return !isImage();
    }

    /** Records whether the file is now at its hidden path. */
    public void updateState() {
        // hidden reflects the disk only at the moment of this call and goes stale if the file is
        // moved later.
        hidden = !TextUtils.isEmpty(hiddenPath) && new File(hiddenPath).exists();
    }

    /** The file that holds the item now: the hidden one while hidden, else the gallery one. */
    public String getCurrentPath() {
        // Checks the disk on every call instead of reading the hidden flag, so the answer holds
        // even when updateState was never called.
        if (!TextUtils.isEmpty(hiddenPath) && new File(hiddenPath).exists()) {
            return hiddenPath;
        }
        return path;
    }

    /** Newest first. */
    @Override
    public int compareTo(MediaItem other) {
        // The order is reversed: an item with time 2000 sorts before one with time 1000.
        return Long.compare(other.time, time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaItem)) {
            return false;
        }
        MediaItem m = (MediaItem) o;
        // id, type and mime are ignored, so two items with the same two paths are equal;
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(path, m.path) && TextUtils.equals(hiddenPath, m.hiddenPath);
    }

    @Override
    public int hashCode() {
        return (path == null ? 0 : path.hashCode()) * 31 + (hiddenPath == null ? 0 : hiddenPath.hashCode());
    }

    @Override
    public String toString() {
        return "MediaItem{id=" + id + ", path=" + path + ", hiddenPath=" + hiddenPath + ", mimeType=" + mimeType + "}";
    }
}
