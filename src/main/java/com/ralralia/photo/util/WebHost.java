/*
 * Rewrites a page URL onto the base held in the photo.web.url system property, keeping the URL's
 * encoded path and query; with no property or a null URL, the URL comes back unchanged.
 */
package com.ralralia.photo.util;

import android.net.Uri;

/**
 * The web pages' hosts are placeholders. The setting photo.web.url (e.g. the stand-in server's
 * http://127.0.0.1:PORT/files/) takes their place: the page's path and query are kept under it.
 */
public class WebHost {

    public static String resolve(String url) {
        String base = System.getProperty("photo.web.url");
        if (base == null || url == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        // Only one leading slash is removed and the base is prepended as is, so base "…/files/"
        // with path "/a/b.html" gives "…/files/a/b.html".
        String rest = uri.getEncodedPath() == null ? "" : uri.getEncodedPath().replaceFirst("^/", "");
        return base + rest + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
    }
}
