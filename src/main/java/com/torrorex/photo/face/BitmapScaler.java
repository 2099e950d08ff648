/*
 * Works out how far an image must shrink to fit a bounding box, either as a float divisor for
 * redrawing or as a power-of-two sample size for decoding. It also reads and applies EXIF
 * rotation, and all of it is static with no state.
 */
package com.torrorex.photo.face;

import com.torrorex.photo.mirror.template.ImageUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;


/**
 * Sizing and orientation helpers for the face detector, which works on images no larger than a
 * given box.
 */
public class BitmapScaler {

    /**
     * The divisor (at least 1) that brings width x height inside maxWidth x maxHeight. For 1600 x
     * 1200 in 800 x 600 it is 2.
     */
    public static float computeScale(int width, int height, int maxWidth, int maxHeight) {
        float div = Math.max(1.0f * width / maxWidth, 1.0f * height / maxHeight);
        // An image already inside the box gives a ratio below 1, which is raised to 1 so it is
        // never enlarged: 400 x 300 in 800 x 600 gives 0.5, returned as 1.
        return div < 1.0f ? 1.0f : div;
    }

    /**
     * The power-of-two inSampleSize for a bounds-only decode: the largest one that keeps the
     * decoded image at least maxWidth x maxHeight, so 3200 x 2400 in 800 x 600 gives 4.
     */
    public static int computeSampleSize(BitmapFactory.Options opts, int maxWidth, int maxHeight) {
        int width = opts.outWidth;
        int height = opts.outHeight;
        int sample = 1;
        // Doubling stops as soon as either side would drop below its bound, so 1000 x 700 in 800 x
        // 600 keeps 1 because 500 is under 800.
        while (width / (sample * 2) >= maxWidth && height / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) that the file's EXIF orientation asks
     * for; 0 when the file has none or cannot be read.
     */
    public static int readOrientation(String filename) {
        return ImageUtils.getExifRotation(filename);
    }

    /**
     * Returns the bitmap turned clockwise by degrees, as a new bitmap; for 0 the bitmap itself is
     * returned.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // The modulo also catches 360 and -360, which need no turn.
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Passing true asks for filtering while the matrix is applied.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
