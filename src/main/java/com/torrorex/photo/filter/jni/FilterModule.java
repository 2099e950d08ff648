/*
 * Numbered colour grades: getFilterList lists numbers 1..127, and applyFilter turns one number
 * into a whole set of grading parameters through a 32-bit multiplicative hash and some modulo
 * tests. Each pixel then goes through the same fixed order of steps: an optional sepia matrix,
 * brightness and contrast about 128, saturation about luma, a tint toward a hue, and an optional
 * radial darkening. Because nothing depends on the pixels or on earlier calls, applying a number
 * twice grades twice.
 */
package com.torrorex.photo.filter.jni;

import android.content.Context;
import android.graphics.Color;

/**
 * The numbered colour filters of the photo filter library, applied to ARGB pixels in place.
 * STAND-IN for the library's preset table, which is native and not in the tree: each filter
 * number maps to a fixed colour grade computed from the number (a base of plain, sepia or mono,
 * then brightness, contrast, saturation, a tint of a hue spread around the colour wheel by the
 * number, and for every third number a vignette). The same number always gives the same grade and
 * different numbers give different ones.
 */
public class FilterModule {
    private static Context appContext = null;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The highest filter number of the table. */
    private static final int FILTER_COUNT = 127;

    /** The table of filters, numbers 1..127, each named "Filter n". */
    public static FilterInfo[] getFilterList() {
        FilterInfo[] list = new FilterInfo[FILTER_COUNT];
        for (int i = 0; i < FILTER_COUNT; i++) {
            list[i] = new FilterInfo(i + 1, "Filter " + (i + 1));
        }
        return list;
    }

    /** Applies filter number id to the pixels. Returns 0, or -1 for a number below 1. */
    public static int applyFilter(int id, int[] pixels, int width, int height) {
        if (id < 1) {
            return -1;
        }
        // Multiplicative hashing with the golden-ratio constant; the mask keeps the low 32 bits.
        // For id 1 the hash is 0x9E3779B1, which gives tint ≈0.18, contrast ≈0.94, saturation
        // ≈1.10 and brightness 7.
        long hash = (id * 2654435761L) & 0xffffffffL;
        // Ranges: tint 0.08..0.30, contrast 0.85..1.25, saturation 0.6..1.4 (0, which is grey, for
        // multiples of 10), and brightness -15..16.
        float tint = 0.08f + ((hash >> 8) & 0xff) / 255f * 0.22f;
        float contrast = 0.85f + ((hash >> 16) & 0xff) / 255f * 0.4f;
        float saturation = id % 10 == 0 ? 0f : 0.6f + ((hash >> 24) & 0xff) / 255f * 0.8f;
        float brightness = ((hash >> 3) & 0x1f) - 15;
        boolean sepia = id % 7 == 0;
        boolean vignette = id % 3 == 0;
        // Steps the hue by the golden angle, so neighbouring numbers land far apart on the wheel:
        // id 1 gets 137.5°, id 2 gets 275° and id 3 gets 52.5°.
        int tintColor = Color.HSVToColor(new float[]{(id * 137.5f) % 360f, 0.6f, 1f});
        float tr = Color.red(tintColor) / 255f, tg = Color.green(tintColor) / 255f, tb = Color.blue(tintColor) / 255f;
        float cx = width / 2f, cy = height / 2f;
        // Distance from the centre to a corner, so the normalised distance d below is 1 at the
        // corners.
        float maxDist = (float) Math.sqrt(cx * cx + cy * cy);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                int c = pixels[i];
                float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                if (sepia) {
                    // The sepia weights in each row sum to more than 1, so bright pixels overshoot
                    // 255 until clamp.
                    float sr = 0.393f * r + 0.769f * g + 0.189f * b;
                    float sg = 0.349f * r + 0.686f * g + 0.168f * b;
                    float sb = 0.272f * r + 0.534f * g + 0.131f * b;
                    r = sr;
                    g = sg;
                    b = sb;
                }
                // Brightness is added first, and the contrast then scales the distance from
                // mid-grey 128.
                r = (r + brightness - 128f) * contrast + 128f;
                g = (g + brightness - 128f) * contrast + 128f;
                b = (b + brightness - 128f) * contrast + 128f;
                float lum = 0.299f * r + 0.587f * g + 0.114f * b;
                r = lum + (r - lum) * saturation;
                g = lum + (g - lum) * saturation;
                b = lum + (b - lum) * saturation;
                // The tint pulls each channel toward luma times the tint colour, by the fraction
                // tint.
                r += (lum * tr - r) * tint;
                g += (lum * tg - g) * tint;
                b += (lum * tb - b) * tint;
                if (vignette) {
                    float dx = x - cx, dy = y - cy;
                    float d = (float) Math.sqrt(dx * dx + dy * dy) / maxDist;
                    // Darkening grows with d squared, reaching 45 percent at the corners.
                    float k = 1f - 0.45f * d * d;
                    r *= k;
                    g *= k;
                    b *= k;
                }
                pixels[i] = (c & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return 0;
    }

    private static int clamp(float v) {
        // Rounds, and pins values into 0..255 so they cannot spill into a neighbouring channel's
        // bits.
        return v < 0f ? 0 : (v > 255f ? 255 : Math.round(v));
    }
}
