/*
 * blur reads the source pixels into an int array and runs three horizontal-then-vertical box
 * passes over them. It writes the result into a new ARGB_8888 bitmap; repeating a box blur
 * approaches a Gaussian look.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Captures a view into a bitmap and blurs bitmaps (a box blur run three times, in plain Java). */
public class BitmapUtils {

    public static Bitmap captureView(Context context, View view) {
        // A view that is not yet laid out has zero size, and createBitmap throws for zero
        // dimensions, so null is returned instead.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Returns a new blurred copy of src; radius in pixels (at least 1). */
    public static Bitmap blur(Context context, Bitmap src, int radius) {
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int r = Math.max(1, radius);
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            // Each pass goes horizontally into tmp and vertically back into pixels, so after every
            // pass the result sits in pixels.
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One running-sum box blur along rows (horizontal) or columns. */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        // Neighbours along a row are 1 apart and along a column are w apart. start is a row's
        // first index or a column's x.
        int step = horizontal ? 1 : w;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            // Primes the window with pixels 0 to r, clipped at the line's end.
            for (int i = 0; i <= r && i < len; i++) {
                int c = in[start + i * step];
                a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                count++;
            }
            for (int i = 0; i < len; i++) {
                // The window is clipped at both ends and count tracks its size, so edge pixels
                // average fewer samples. With r = 1 and four pixels, the outputs average p0–p1,
                // p0–p2, p1–p3, then p2–p3.
                out[start + i * step] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                int add = i + r + 1;
                if (add < len) {
                    int c = in[start + add * step];
                    a += c >>> 24; red += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
                    count++;
                }
                int sub = i - r;
                if (sub >= 0) {
                    int c = in[start + sub * step];
                    a -= c >>> 24; red -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff;
                    count--;
                }
            }
        }
    }
}
