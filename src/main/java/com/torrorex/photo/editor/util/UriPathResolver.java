/*
 * Turns a picture's Uri into a file path by its scheme: a null Uri gives null, a Uri with no
 * scheme is taken as a bare path string, a file Uri gives its path, and every other scheme goes to
 * MediaStoreUtils.
 */
package com.torrorex.photo.editor.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * The file path behind a picture's Uri: the path itself for a file Uri or a bare path, the media
 * store's DATA column for a content Uri (null when the store has none).
 */
public class UriPathResolver {
    public static String resolvePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null) {
            return uri.toString();
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        return MediaStoreUtils.getPathFromUri(context, uri);
    }
}
