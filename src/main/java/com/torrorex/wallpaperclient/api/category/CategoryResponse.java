/*
 * Holds the parsed category list together with the moment it was built, so callers can check
 * whether a held copy is still recent.
 */
package com.torrorex.wallpaperclient.api.category;

import com.torrorex.photo.httplibrary.request.ApiResponse;
import com.torrorex.wallpaperclient.model.WallpaperItem;

import java.util.List;

/**
 * The wallpaper categories: per item label = category id, url = its title, thumbUrl = its picture.
 */
public class CategoryResponse extends ApiResponse {
    /** How long a held answer is used before it is asked for again. */
    private static final long FRESH_MILLIS = 10 * 60 * 1000;

    public List<WallpaperItem> items;

    private final long time = System.currentTimeMillis();

    public boolean isFresh() {
        // The comparison is strict: 9 minutes 59 seconds after construction the answer is fresh,
        // and at exactly 600000 ms it is not.
        return System.currentTimeMillis() - time < FRESH_MILLIS;
    }
}
