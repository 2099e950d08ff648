/*
 * Blurs a mutable ARGB_8888 copy in place: each row, then each column, goes through blurLine,
 * which slides a weighted window along the line and updates the window's total instead of
 * recomputing it. A shared buffer holds each line's results until the line is done.
 */
package com.torrorex.background.stackblur;

import android.graphics.Bitmap;

/**
 * Stack blur in plain Java: a horizontal then a vertical pass, each a running sum whose weights
 * rise linearly to the centre pixel and fall again, over radius pixels on each side. It blurs an
 * ARGB_8888 copy, so the caller's bitmap is left unchanged.
 */
/*package*/ class DefaultBlurProcess implements BlurEngine {

    @Override
    public Bitmap blur(Bitmap original, float radius) {
        // The copy also converts any other config to ARGB_8888, which the channel unpacking
        // expects.
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        // The radius is truncated, so anything below 1 returns the copy unblurred.
        int r = (int) radius;
        if (r < 1) {
            return result;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        result.getPixels(pixels, 0, w, 0, 0, w, h);
        // One buffer sized for the longer side serves both passes.
        int[] line = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            // A row starts at y * w with neighbours 1 apart.
            blurLine(pixels, y * w, 1, w, r, line);
        }
        for (int x = 0; x < w; x++) {
            // A column starts at x with neighbours w apart, so this pass blurs the already blurred
            // rows.
            blurLine(pixels, x, w, h, r, line);
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Blurs count pixels that start at offset and lie step apart. Edge pixels repeat past the
     * ends. The weights are 1, 2, … r+1, … 2, 1, so they sum to (r+1)^2.
     */
    private static void blurLine(int[] pixels, int offset, int step, int count, int r, int[] out) {
        // For r = 2 the weights 1, 2, 3, 2, 1 sum to 9, which is (2+1)^2, so dividing by it keeps
        // brightness.
        int divisor = (r + 1) * (r + 1);
        long[] sum = new long[4];
        long[] inSum = new long[4];
        long[] outSum = new long[4];
        // The stack for the first pixel: the left half is the first pixel repeated.
        for (int i = -r; i <= r; i++) {
            // clamp repeats the first or last pixel where the window runs past the line.
            int p = pixels[offset + clamp(i, count) * step];
            int weight = r + 1 - Math.abs(i);
            for (int c = 0; c < 4; c++) {
                int v = channel(p, c);
                sum[c] += (long) v * weight;
                // The centre pixel (i = 0) goes with the left half, the pixels after it with the
                // right half.
                if (i > 0) {
                    inSum[c] += v;
                } else {
                    outSum[c] += v;
                }
            }
        }
        for (int x = 0; x < count; x++) {
            // Each channel's weighted average is truncated and packed back as alpha, red, green,
            // blue.
            out[x] = ((int) (sum[3] / divisor) << 24) | ((int) (sum[0] / divisor) << 16)
                    | ((int) (sum[1] / divisor) << 8) | (int) (sum[2] / divisor);
            // leaving is the oldest left pixel, entering the new right edge, and centre the pixel
            // that becomes position x+1.
            int leaving = pixels[offset + clamp(x - r, count) * step];
            int entering = pixels[offset + clamp(x + r + 1, count) * step];
            int centre = pixels[offset + clamp(x + 1, count) * step];
            for (int c = 0; c < 4; c++) {
                // Moving one pixel right: the left half loses one of each weight, the right half
                // gains the entering pixel, and the new centre moves from one half to the other.
                sum[c] -= outSum[c];
                outSum[c] -= channel(leaving, c);
                inSum[c] += channel(entering, c);
                sum[c] += inSum[c];
                outSum[c] += channel(centre, c);
                inSum[c] -= channel(centre, c);
            }
        }
        // Results are written back only after the whole line, because the window still reads
        // original pixels up to r behind x.
        for (int x = 0; x < count; x++) {
            pixels[offset + x * step] = out[x];
        }
    }

    private static int clamp(int i, int count) {
        return i < 0 ? 0 : (i >= count ? count - 1 : i);
    }

    /** Channels 0, 1, 2, 3 are red, green, blue and alpha. */
    private static int channel(int pixel, int c) {
        switch (c) {
            case 0:
                return (pixel >> 16) & 0xff;
            case 1:
                return (pixel >> 8) & 0xff;
            case 2:
                return pixel & 0xff;
            default:
                return (pixel >>> 24) & 0xff;
        }
    }
}
