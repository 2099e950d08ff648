/*
 * Static helpers, with no state, for sizing and mirroring pictures.
 */
package com.torrorex.photo.sticker.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers of the sticker screen.
 */
public class BitmapUtils {

    /**
     * The width a picture of bitmapWidth x bitmapHeight gets when it is fitted, whole and with its
     * proportions, into a box of boxWidth x boxHeight. Called with the axes swapped it gives the
     * height.
     */
    public static int fitSize(int boxWidth, int boxHeight, int bitmapWidth, int bitmapHeight) {
        // A zero or negative side on either the picture or the box gives 0.
        if (bitmapWidth <= 0 || bitmapHeight <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return 0;
        }
        // Wider than the box (relatively): the width fills the box.
        if ((long) bitmapWidth * boxHeight >= (long) boxWidth * bitmapHeight) {
            return boxWidth;
        }
        // Example: box 1000x500 and picture 400x400. Then 400*500 < 1000*400, so the width is
        // 500*400/400 = 500; swapping the axes gives a height of 500. The long products cannot
        // overflow int.
        return (int) ((long) boxHeight * bitmapWidth / bitmapHeight);
    }

    /**
     * A mirrored copy: top to bottom when vertical, else left to right.
     */
    public static Bitmap flip(Bitmap bitmap, boolean vertical) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (vertical) {
            matrix.setScale(1, -1);
        } else {
            matrix.setScale(-1, 1);
        }
        // Always a new bitmap, filtered; the input is left as it is.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
