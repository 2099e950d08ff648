/*
 * Pixel filters on ARGB ints indexed y*w+x; the native declarations are only entry points, and
 * callers check isAvailable before using them. The Java filters work channel by channel through
 * shifts of 16, 8 and 0 and keep alpha. Those that look at neighbours or blurs first clone the
 * input, so they always read the original pixels while writing into px. None of them touches a
 * shared field, and polarCircle alone writes to a second array.
 */
package com.torrorex.photo.image;

import android.content.Context;

/**
 * The OpenCV-backed variants of some ImageProcessex filters (auto levels, guided filter, CLAHE),
 * native code in libphotocv. OpenCV is not part of this build: isAvailable stays false, so
 * ImageProcessex runs its own Java implementations of these filters instead.
 */
public class ImageCvProcess {
    /**
     * Public and mutable; init always resets it to false.
     */
    public static boolean isAvailable = false;

    public static void init(Context context) {
        isAvailable = false;
    }

    public static native void autoLevel(int[] pixels, int width, int height, int threshold);

    public static native void autoLevelMode3(int[] pixels, int width, int height, int threshold);

    public static native void autoLevelMode4(int[] pixels, int width, int height, int threshold);

    public static native void guidedFilter(int[] pixels, int width, int height, int mode, int radius, float percent);

    public static native void clahe(int[] pixels, int width, int height, int clipLimit, int tileWidth, int tileHeight);

    // The filters below are the OpenCV-side ones the effect renderer calls directly; they have
    // Java bodies and work in place on ARGB pixels, keeping alpha.

    /**
     * Wraps the whole picture round a circle (rectangular to polar) into out, an ow x oh square:
     * the picture's width runs round the circle, turned by angle degrees, its top at the centre.
     * mode is unused.
     */
    public static void polarCircle(int[] px, int w, int h, int[] out, int ow, int oh, int angle, int mode) {
        // The circle fills the shorter side of the output.
        float cx = ow / 2f, cy = oh / 2f, radius = Math.min(ow, oh) / 2f;
        double turn = Math.toRadians(angle);
        for (int y = 0; y < oh; y++) {
            for (int x = 0; x < ow; x++) {
                double dx = x - cx, dy = y - cy;
                double d = Math.sqrt(dx * dx + dy * dy);
                // Output pixels outside the circle become 0, that is transparent black.
                if (d > radius) {
                    out[y * ow + x] = 0;
                    continue;
                }
                // atan2(dx, -dy) measures clockwise from straight up in screen coordinates; adding
                // PI puts the middle column of the picture straight up when angle is 0.
                double a = Math.atan2(dx, -dy) + Math.PI - turn;
                // Wraps the angle into 0..2PI.
                a = a - Math.PI * 2 * Math.floor(a / (Math.PI * 2));
                // Angle picks the column; the clamp covers an angle that rounds to exactly 2PI.
                int sx = Math.max(0, Math.min(w - 1, (int) (a / (Math.PI * 2) * w)));
                // Distance picks the row: the centre takes row 0 and the rim takes row h-1.
                int sy = Math.max(0, Math.min(h - 1, (int) (d / radius * (h - 1))));
                out[y * ow + x] = px[sy * w + sx];
            }
        }
    }

    /**
     * Vignette round (cx, cy): darkened by up to strength percent, starting at innerX/innerY
     * percent of the half width/height from the centre and full at outerX/outerY percent.
     */
    public static void vignette(int[] px, int w, int h, int strength, int innerX, int outerX, int cx, int cy, int innerY, int outerY) {
        float k = Math.max(0, Math.min(100, strength)) / 100f;
        // inner and outer are the averages of the x and y percentages, as fractions of the half
        // size; 50/50 and 100/100 give 0.5 and 1. The 0.01 gap keeps the divisor below above zero.
        float inner = (innerX + innerY) / 200f, outer = Math.max(inner + 0.01f, (outerX + outerY) / 200f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Distance normalised to the half width and half height, so the falloff is
                // elliptical and a corner sits at about 1.41 when the centre is in the middle.
                float dx = (x - cx) / (w / 2f), dy = (y - cy) / (h / 2f);
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                float t = Math.max(0f, Math.min(1f, (d - inner) / (outer - inner)));
                // Smoothstep t*t*(3-2t) eases the falloff at both ends; at full t the factor is
                // 1-k, so strength 60 leaves 40 percent.
                float m = 1f - k * t * t * (3 - 2 * t);
                int i = y * w + x, c = px[i];
                px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) * m) << 16
                        | PixelMath.clamp(((c >> 8) & 0xff) * m) << 8 | PixelMath.clamp((c & 0xff) * m);
            }
        }
    }

    /**
     * Edge-preserving sharpening: the detail above a blur of radius/4 is added amount/250 times,
     * less where the detail is already strong, so edges do not ring.
     */
    public static void sharpenEpf(int[] px, int w, int h, int radius, int amount) {
        // The blur works on a copy, so the detail is measured against the original pixels.
        int[] base = px.clone();
        PixelMath.gaussianBlur(base, w, h, Math.max(1f, radius / 4f));
        float k = Math.max(0, amount) / 250f;
        for (int i = 0; i < px.length; i++) {
            int a = px[i], b = base[i], out = a & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                float d = ((a >> s) & 0xff) - ((b >> s) & 0xff);
                // The gate is 1 for no detail and 0.5 at a difference of 40; for example, radius
                // 20 blurs at sigma 5, and amount 100 (k 0.4) with d 20 adds 20*0.4*0.667 ≈ 5.3.
                float gate = 1f / (1f + Math.abs(d) / 40f);
                out |= PixelMath.clamp(((a >> s) & 0xff) + d * k * gate) << s;
            }
            px[i] = out;
        }
    }

    /** Unsharp mask: detail above a blur of radius added amount percent, where it exceeds threshold. */
    public static void unsharpMask(int[] px, int w, int h, int radius, int amount, int threshold) {
        int[] base = px.clone();
        PixelMath.gaussianBlur(base, w, h, Math.max(0.5f, radius / 3f));
        float k = Math.max(0, amount) / 100f;
        for (int i = 0; i < px.length; i++) {
            int a = px[i], b = base[i], out = a & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                int d = ((a >> s) & 0xff) - ((b >> s) & 0xff);
                // A channel whose difference is at or below threshold is left as it was; amount 50
                // with d 10 adds 5.
                out |= (Math.abs(d) > threshold ? PixelMath.clamp(((a >> s) & 0xff) + d * k) : (a >> s) & 0xff) << s;
            }
            px[i] = out;
        }
    }

    /** Plain 3x3 sharpening (centre 5, edge neighbours -1). */
    public static void sharpen(int[] px, int w, int h) {
        // Reads come from the copy, so pixels that are already sharpened never feed their
        // neighbours.
        int[] src = px.clone();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src[y * w + x];
                // At the borders the clamped index makes a pixel stand in for its missing
                // neighbour; the kernel sums to 1, so flat areas stay unchanged.
                int l = src[y * w + Math.max(0, x - 1)], r = src[y * w + Math.min(w - 1, x + 1)];
                int u = src[Math.max(0, y - 1) * w + x], d = src[Math.min(h - 1, y + 1) * w + x];
                int out = c & 0xff000000;
                for (int s = 16; s >= 0; s -= 8) {
                    out |= PixelMath.clamp(5 * ((c >> s) & 0xff) - ((l >> s) & 0xff) - ((r >> s) & 0xff)
                            - ((u >> s) & 0xff) - ((d >> s) & 0xff)) << s;
                }
                px[y * w + x] = out;
            }
        }
    }

    /** Raises the saturation so that the mean saturation reaches 0.45, by at most 1.6 times. */
    public static void enhanceColor(int[] px, int w, int h) {
        double sum = 0;
        for (int c : px) {
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
            // HSV saturation (max-min)/max, with black counting as 0.
            sum += max == 0 ? 0 : (max - min) / (double) max;
        }
        float mean = (float) (sum / px.length);
        // k is held to 1.1..1.6: a mean of 0.3 gives 1.5, and a mean of 0.5 would give 0.9 but is
        // raised to 1.1, so saturation always goes up.
        float k = Math.max(1.1f, Math.min(1.6f, 0.45f / Math.max(0.01f, mean)));
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float l = 0.299f * r + 0.587f * g + 0.114f * b;
            px[i] = (c & 0xff000000) | PixelMath.clamp(l + (r - l) * k) << 16 | PixelMath.clamp(l + (g - l) * k) << 8
                    | PixelMath.clamp(l + (b - l) * k);
        }
    }

    /** Stretches the lightness to the full range (1 percent clipped each end) and adds a soft S-curve. */
    public static void enhanceContrast(int[] px, int w, int h) {
        int[] hist = new int[256];
        for (int c : px) hist[PixelMath.lum(c)]++;
        // cut is 1 percent of the pixels, rounded down.
        int cut = px.length / 100, lo = 0, hi = 255, acc = 0;
        while (lo < 255 && (acc += hist[lo]) <= cut) lo++;
        acc = 0;
        while (hi > 0 && (acc += hist[hi]) <= cut) hi--;
        int[] t = new int[256];
        for (int v = 0; v < 256; v++) {
            // When the range collapses (hi <= lo), the stretch falls back to the identity.
            float x = hi <= lo ? v / 255f : Math.max(0f, Math.min(1f, (v - lo) / (float) (hi - lo)));
            // The S-curve keeps 0, 0.5 and 1 fixed and pushes 0.25 to about 0.22 and 0.75 to about
            // 0.78.
            x = x + 0.3f * x * (1 - x) * (2 * x - 1);
            t[v] = PixelMath.clamp(x * 255f);
        }
        for (int i = 0; i < px.length; i++) {
            // The same lightness offset is added to all three channels, so the colour differences
            // between them are kept.
            int c = px[i], l = PixelMath.lum(c), d = t[l] - l;
            px[i] = (c & 0xff000000) | PixelMath.clamp(((c >> 16) & 0xff) + d) << 16
                    | PixelMath.clamp(((c >> 8) & 0xff) + d) << 8 | PixelMath.clamp((c & 0xff) + d);
        }
    }

    /** Sharpening at three scales (blurs of 1, 2 and 4 pixels), the detail added amount/25 times. */
    public static void sharpenMultiScale(int[] px, int w, int h, int amount) {
        // At amount 25 the averaged detail is added once.
        float k = Math.max(0, amount) / 25f;
        int[] src = px.clone();
        float[] acc = new float[px.length * 3];
        for (float sigma : new float[]{1f, 2f, 4f}) {
            // Each scale blurs a fresh copy of the unsharpened source.
            int[] blur = src.clone();
            PixelMath.gaussianBlur(blur, w, h, sigma);
            for (int i = 0; i < px.length; i++) {
                int a = src[i], b = blur[i];
                acc[i * 3] += ((a >> 16) & 0xff) - ((b >> 16) & 0xff);
                acc[i * 3 + 1] += ((a >> 8) & 0xff) - ((b >> 8) & 0xff);
                acc[i * 3 + 2] += (a & 0xff) - (b & 0xff);
            }
        }
        for (int i = 0; i < px.length; i++) {
            int a = src[i];
            // The sum of the three details is divided by 3, which gives their average, scaled by
            // k.
            px[i] = (a & 0xff000000) | PixelMath.clamp(((a >> 16) & 0xff) + acc[i * 3] * k / 3f) << 16
                    | PixelMath.clamp(((a >> 8) & 0xff) + acc[i * 3 + 1] * k / 3f) << 8
                    | PixelMath.clamp((a & 0xff) + acc[i * 3 + 2] * k / 3f);
        }
    }

    /**
     * Abstraction (cartoon): edge-keeping smoothing of radius/5, colours reduced to six levels a
     * channel, and dark outlines where the smoothed lightness changes sharply.
     */
    public static void abstraction(int[] px, int w, int h, int radius) {
        // The smoothing works in place; its radius is radius/5 but never below 1.
        PixelMath.surfaceBlur(px, w, h, Math.max(1, radius / 5), 30);
        int[] lum = new int[px.length];
        // Lightness is taken after the smoothing, so the outlines follow the smoothed shapes.
        for (int i = 0; i < px.length; i++) lum[i] = PixelMath.lum(px[i]);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = px[i];
                int gx = lum[y * w + Math.min(w - 1, x + 1)] - lum[y * w + Math.max(0, x - 1)];
                int gy = lum[Math.min(h - 1, y + 1) * w + x] - lum[Math.max(0, y - 1) * w + x];
                // Central differences on both axes; a squared gradient above 60*60 counts as an
                // outline.
                boolean edge = gx * gx + gy * gy > 60 * 60;
                int out = c & 0xff000000;
                for (int s = 16; s >= 0; s -= 8) {
                    // Rounds to the nearest multiple of 51, which gives the six levels 0..255; for
                    // example, 130 becomes 153.
                    int v = Math.round(Math.round(((c >> s) & 0xff) / 51f) * 51f);
                    // Outline pixels keep a quarter of their quantised value.
                    out |= (edge ? v / 4 : v) << s;
                }
                px[i] = out;
            }
        }
    }
}
