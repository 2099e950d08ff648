/*
 * Base for gallery items: each subclass reports one of the two type constants and its media-store
 * URI.
 */
package com.ralralia.photo.data;

import android.net.Uri;

/**
 * Something the gallery shows and the bars act on. Media types follow Gallery2: 2 is an image,
 * 4 a video.
 */
public abstract class MediaItem {
    public static final int MEDIA_TYPE_IMAGE = 2;
    public static final int MEDIA_TYPE_VIDEO = 4;

    public abstract int getMediaType();

    /** The item's row in the media store, or null when it has none. */
    public abstract Uri getContentUri();
}
