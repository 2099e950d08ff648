/*
 * Decodes a photo to a downsampled thumbnail and derives a difference hash and a sharpness value
 * from it. Callers compare two hashes with score or isSimilar and test sharpness with isBlurred.
 * The hash and both sharpness methods read pixels with getPixels and reduce them to grey with the
 * same integer weighting. No state is kept between calls.
 */
package com.torrorex.photo.cleaner.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.torrorex.photo.MediaConstants;

/**
 * The cleaner's image measures, all on a small thumbnail:
 * - a difference hash: the thumbnail shrunk to (n+1) x n grey cells, each the average of the pixels
 *   it covers, one bit per cell telling whether it is brighter than its right neighbour, with
 *   n = 8 * MediaConstants.SCAN_LEVEL;
 * - a similarity score from 100 (same hash) down to 0 (a quarter of the bits or more differ; unrelated
 *   photos differ in about half); two photos are similar from MediaConstants.MIN_SCORE on, that is
 *   with at most an eighth of the bits different;
 * - sharpness: the variance of the grey Laplacian; blurred photos have little.
 */
public class SimilarityUtils {
    /** Longest side of the thumbnail the measures read. */
    public static final int THUMB_SIDE = 512;
    /** Below this sharpness a photo counts as blurred. */
    public static final double BLUR_THRESHOLD = 30;

    /** Decodes the photo at about THUMB_SIDE on its longest side; null if it cannot be read. */
    public static Bitmap loadThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // The sample size doubles while one more halving would still leave the longest side at
        // least THUMB_SIDE. A 4000 x 3000 photo stops at 4, because 4000 / 8 = 500 is under 512,
        // and decodes near 1000 x 750. Under 1024 the photo decodes at full size.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= THUMB_SIDE) {
            sample *= 2;
        }
        // A fresh Options object clears inJustDecodeBounds, so this decode returns pixels, though
        // it can still return null.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    public static boolean[] hash(Bitmap bitmap) {
        int n = 8 * MediaConstants.SCAN_LEVEL;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] source = new int[w * h];
        bitmap.getPixels(source, 0, w, 0, 0, w, h);
        int[] pixels = new int[(n + 1) * n];
        for (int i = 0; i < pixels.length; i++) {
            // the cell's rectangle on the source; each pixel counts by the part of it inside
            double x0 = i % (n + 1) * w / (n + 1.0), x1 = (i % (n + 1) + 1) * w / (n + 1.0);
            double y0 = i / (n + 1) * h / (double) n, y1 = (i / (n + 1) + 1) * h / (double) n;
            double[] sum = new double[3];
            // Example: with w = 100 and n + 1 = 9 columns, column 0 runs from x 0 to 11.11. Pixel
            // 11 therefore counts 0.11 in column 0 and 0.89 in column 1.
            for (int y = (int) y0; y < y1; y++) {
                for (int x = (int) x0; x < x1; x++) {
                    double part = (Math.min(x + 1, x1) - Math.max(x, x0)) * (Math.min(y + 1, y1) - Math.max(y, y0));
                    for (int k = 0; k < 3; k++) {
                        sum[k] += part * ((source[y * w + x] >> (16 - 8 * k)) & 0xff);
                    }
                }
            }
            double area = (x1 - x0) * (y1 - y0);
            pixels[i] = Color.rgb((int) Math.round(sum[0] / area), (int) Math.round(sum[1] / area),
                    (int) Math.round(sum[2] / area));
        }
        boolean[] bits = new boolean[n * n];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                // A bit is true only when a cell is strictly brighter than its right neighbour, so
                // equal greys give false.
                bits[y * n + x] = grey(pixels[y * (n + 1) + x]) > grey(pixels[y * (n + 1) + x + 1]);
            }
        }
        return bits;
    }

    public static int score(boolean[] a, boolean[] b) {
        if (a == null || b == null || a.length != b.length) {
            return 0;
        }
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) {
                diff++;
            }
        }
        // Each differing bit costs 4 / length of the scale. With 64 bits, 8 differences give 100 *
        // (1 - 32 / 64) = 50, and 16 or more reach 0 or below. Two empty hashes give NaN here,
        // which Math.round turns into 0.
        int s = Math.round(100f * (1f - 4f * diff / a.length));
        return Math.max(0, s);
    }

    public static boolean isSimilar(boolean[] a, boolean[] b) {
        return score(a, b) >= MediaConstants.MIN_SCORE;
    }

    public static double sharpness(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return sharpness(pixels, w, h);
    }

    /** Variance of the 4-neighbour Laplacian of the grey image. */
    public static double sharpness(int[] pixels, int w, int h) {
        // Smaller images have no interior pixel, so count would stay 0 and the mean would divide
        // by zero. They return 0 instead, which isBlurred reports as blurred.
        if (w < 3 || h < 3) {
            return 0;
        }
        double sum = 0, sumSq = 0;
        int count = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                double lap = grey(pixels[i - 1]) + grey(pixels[i + 1]) + grey(pixels[i - w]) + grey(pixels[i + w])
                        - 4 * grey(pixels[i]);
                sum += lap;
                sumSq += lap * lap;
                count++;
            }
        }
        double mean = sum / count;
        // The variance is the mean of squares minus the square of the mean. Samples 0, 0, 0 and
        // -160 give 6400 - 1600 = 4800.
        return sumSq / count - mean * mean;
    }

    public static boolean isBlurred(double sharpness) {
        return sharpness < BLUR_THRESHOLD;
    }

    private static int grey(int c) {
        // The weights 299, 587 and 114 sum to 1000, so the result stays within 0 to 255 and is
        // floored: pure red gives 255 * 299 / 1000 = 76.
        return (((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000;
    }
}
