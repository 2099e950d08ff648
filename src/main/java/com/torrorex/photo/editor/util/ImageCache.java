/*
 * Wraps an LruCache that counts bitmaps by their size in kilobytes. It checks for recycled bitmaps
 * on read and ignores null keys and values on write, so callers only need get, put and clear.
 */
package com.torrorex.photo.editor.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * A memory cache of bitmaps by key, bounded to an eighth of the heap; the least recently used
 * entries go first.
 */
public class ImageCache {
    private final LruCache<String, Bitmap> cache;

    public ImageCache() {
        // The limit is in kilobytes, e.g. a 256MB heap gives 32768.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Must use the same unit as the limit. A bitmap under 1KB counts as 0, so it never
                // pushes out others.
                return value.getByteCount() / 1024;
            }
        };
    }

    /**
     * Null when the key is absent or its bitmap has been recycled.
     */
    public Bitmap get(String key) {
        Bitmap bitmap = cache.get(key);
        // A recycled bitmap cannot be drawn, so it is dropped from the cache on the first read
        // that finds it.
        if (bitmap != null && bitmap.isRecycled()) {
            cache.remove(key);
            return null;
        }
        return bitmap;
    }

    public void put(String key, Bitmap bitmap) {
        // LruCache throws on a null key or value, so such puts are skipped silently instead.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public void clear() {
        cache.evictAll();
    }
}
