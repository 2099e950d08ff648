/*
 * Decodes an image file at a reduced size in two passes: a bounds-only read fills in the raw width
 * and height, calculateInSampleSize turns those and the requested size into a whole-number shrink
 * factor, and a second read decodes the pixels with that factor. The flag picks whether the
 * smaller or the larger of the two per-side factors wins.
 */
package com.ralralia.photo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDecoder {

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight,
                                             boolean notSmallerThanReq) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With this set, decodeFile reads only the header into outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Must be cleared before the second read, or it would skip the pixels again; decodeFile
        // returns null if the file can't be decoded.
        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight, notSmallerThanReq);

        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Expects options already filled by a bounds-only decode and returns a factor of at least 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight, boolean notSmallerThanReq) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        int widthSampleSize = 1;
        int heightSampleSize = 1;

        // keep the last divisor that still leaves the side larger than requested
        int widthDivisor = 1;
        // Example: width 4000 and reqWidth 1000 give quotients 4000, 2000 and 1333, then 1000
        // stops the loop, leaving widthSampleSize 3. A side already at or under the request keeps
        // 1. A negative request never lets the quotient drop to it, so requests must not be
        // negative.
        while (width / widthDivisor > reqWidth) {
            widthSampleSize = widthDivisor++;
        }

        int heightDivisor = 1;
        while (height / heightDivisor > reqHeight) {
            heightSampleSize = heightDivisor++;
        }

        // Example: height 3000 and reqHeight 1000 give a height factor of 2; true takes min(3, 2)
        // = 2 so both sides stay above the request, false takes max = 3.
        if (notSmallerThanReq) {
            inSampleSize = Math.min(widthSampleSize, heightSampleSize);
        } else {
            inSampleSize = Math.max(widthSampleSize, heightSampleSize);
        }

        return inSampleSize;
    }

}
