/*
 * Checks whether a media item is cached by looking up its key in the CacheStore instance opened
 * under the CACHE_LIST name.
 */
package com.ralralia.photo.util;

import android.content.Context;

import com.ralralia.photo.MediaItem;

public class CacheUtil {

    private static final String CACHE_TRANSFER = "CACHE_TRANSFER";

    private static final String CACHE_LIST = "CACHE_LIST";

    private static final String CACHE_FLAG = "CACHE_FLAG";

    public static boolean isCached(Context context, MediaItem item) {
        return CacheStore.getInstance(context, CACHE_LIST)
                .contains(item.getKey());
    }

}
