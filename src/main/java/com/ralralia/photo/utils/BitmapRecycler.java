/*
 * Recycles a bitmap at most once: null and already recycled bitmaps are skipped, so calling it
 * twice is harmless.
 */
package com.ralralia.photo.utils;

import android.graphics.Bitmap;

/**
 * Frees a bitmap's pixels once its owner no longer shows it.
 */
public class BitmapRecycler {
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
