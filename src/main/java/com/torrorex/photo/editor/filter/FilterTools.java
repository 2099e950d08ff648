/*
 * Builds GPUImage filters for each FilterType. createFilter assembles a type from small helpers:
 * pts turns flat x,y lists into curve points, curves fills a tone-curve filter, and group chains
 * stages in a GPUImageFilterGroup that run in the order listed. Every call returns new filter
 * objects, so callers can use and release them independently; LOOKUP_AMATORKA also computes a
 * fresh lookup bitmap each time. FilterList is a separate holder that pairs display names with
 * types in insertion order.
 */
package com.torrorex.photo.editor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * The fast filters as GPUImage filters (served gpuimage 2.1.0). The Instagram-style looks are built
 * from tone curves, colour matrices, saturation and vignettes; the lookup filter gets a lookup
 * image computed here. filter.adjust.FilterProcessor renders any of them.
 */
public class FilterTools {

    /**
     * Every constant has a case in createFilter: the I_ ones are combined looks, and the rest are
     * single effects.
     */
    public enum FilterType {
        I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO, I_LORDKELVIN,
        I_NASHVILLE, I_RISE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII,
        CONTRAST, BRIGHTNESS, SEPIA, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA
    }

    /** Names and types in the order they were added. */
    public static class FilterList {
        public List<String> names = new ArrayList<>();
        public List<FilterType> filterTypes = new ArrayList<>();

        public void add(String name, FilterType filterType) {
            names.add(name);
            filterTypes.add(filterType);
        }
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public static GPUImageFilter createFilter(Context context, FilterType type) {
        switch (type) {
            case I_1977:
                // Here the composite curve pts(0, 0.08f, 0.5f, 0.58f, 1, 1) lifts pure black to
                // 0.08 and mid grey 0.5 to 0.58 on all channels. The red curve then lifts its own
                // shadows to 0.1, green stays straight (null), and blue's top is pulled down to
                // 0.95.
                return group(curves(pts(0, 0.08f, 0.5f, 0.58f, 1, 1), pts(0, 0.1f, 0.5f, 0.62f, 1, 1), null, pts(0, 0.08f, 1, 0.95f)),
                        saturation(1.1f));
            case I_AMARO:
                return group(curves(pts(0, 0.1f, 0.5f, 0.6f, 1, 1), null, pts(0, 0.02f, 1, 1), pts(0, 0.12f, 1, 0.96f)),
                        saturation(1.15f), vignette(0.45f, 0.95f));
            case I_BRANNAN:
                return group(curves(pts(0, 0.05f, 0.25f, 0.18f, 0.75f, 0.85f, 1, 1), pts(0, 0.1f, 1, 1), null, pts(0, 0, 1, 0.85f)),
                        saturation(0.7f));
            case I_EARLYBIRD:
                // Order matters: the sepia blend runs first, so the curve and the vignette work on
                // the toned picture.
                return group(matrix(0.45f, SEPIA_MATRIX), curves(pts(0, 0.1f, 0.5f, 0.55f, 1, 0.95f), null, null, null),
                        vignette(0.3f, 0.85f));
            case I_HEFE:
                return group(curves(pts(0, 0, 0.25f, 0.17f, 0.75f, 0.85f, 1, 1), pts(0, 0.04f, 1, 1), null, pts(0, 0, 1, 0.9f)),
                        saturation(1.3f), vignette(0.35f, 0.85f));
            case I_HUDSON:
                return group(curves(pts(0, 0.05f, 0.5f, 0.58f, 1, 1), pts(0, 0, 1, 0.9f), null, pts(0, 0.12f, 1, 1)),
                        contrast(1.15f), vignette(0.4f, 0.95f));
            case I_INKWELL:
                // Grayscale runs before the curve, so the curve shapes only the grey values.
                return group(new GPUImageGrayscaleFilter(), curves(pts(0, 0.05f, 0.3f, 0.22f, 0.7f, 0.8f, 1, 1), null, null, null));
            case I_LOMO:
                return group(curves(pts(0, 0, 0.25f, 0.15f, 0.75f, 0.88f, 1, 1), null, null, null),
                        saturation(1.4f), vignette(0.25f, 0.7f));
            case I_LORDKELVIN:
                return group(curves(null, pts(0, 0.2f, 0.5f, 0.75f, 1, 1), pts(0, 0.05f, 0.5f, 0.55f, 1, 0.95f), pts(0, 0.1f, 0.5f, 0.35f, 1, 0.7f)),
                        vignette(0.4f, 0.95f));
            case I_NASHVILLE:
                return group(curves(pts(0, 0.12f, 1, 0.95f), pts(0, 0.05f, 0.5f, 0.6f, 1, 1), pts(0, 0.02f, 1, 0.92f), pts(0, 0.22f, 1, 0.8f)),
                        saturation(1.05f));
            case I_RISE:
                return group(curves(pts(0, 0.1f, 0.5f, 0.6f, 1, 1), pts(0, 0.04f, 1, 1), pts(0, 0.02f, 1, 0.98f), pts(0, 0.02f, 1, 0.88f)),
                        saturation(0.95f));
            case I_SIERRA:
                return group(curves(pts(0, 0.12f, 0.5f, 0.55f, 1, 0.92f), pts(0, 0.05f, 1, 1), null, pts(0, 0.04f, 1, 0.9f)),
                        saturation(0.85f), vignette(0.4f, 0.9f));
            case I_SUTRO:
                return group(curves(pts(0, 0, 0.5f, 0.42f, 1, 0.9f), pts(0, 0.06f, 1, 0.95f), pts(0, 0, 1, 0.85f), pts(0, 0.06f, 1, 0.9f)),
                        saturation(0.6f), vignette(0.2f, 0.75f));
            case I_TOASTER:
                return group(curves(pts(0, 0.06f, 0.5f, 0.6f, 1, 1), pts(0, 0.2f, 1, 1), pts(0, 0.05f, 1, 0.92f), pts(0, 0, 1, 0.75f)),
                        vignette(0.25f, 0.8f));
            case I_VALENCIA:
                return group(matrix(0.2f, SEPIA_MATRIX), curves(pts(0, 0.1f, 1, 0.95f), pts(0, 0.04f, 1, 1), null, null),
                        contrast(0.9f));
            case I_WALDEN:
                return group(curves(pts(0, 0.08f, 0.5f, 0.62f, 1, 1), pts(0, 0.04f, 1, 1), pts(0, 0.04f, 1, 1), pts(0, 0.18f, 1, 0.8f)),
                        saturation(0.9f));
            case I_XPROII:
                return group(curves(null, pts(0, 0, 0.25f, 0.15f, 0.75f, 0.9f, 1, 1), pts(0, 0, 0.25f, 0.18f, 0.75f, 0.85f, 1, 1), pts(0, 0.15f, 1, 0.8f)),
                        vignette(0.3f, 0.8f));
            case CONTRAST:
                return contrast(2.0f);
            case BRIGHTNESS:
                return new GPUImageBrightnessFilter(0.25f);
            case SEPIA:
                return new GPUImageSepiaToneFilter();
            case VIGNETTE:
                return vignette(0.3f, 0.75f);
            case TONE_CURVE:
                return curves(pts(0, 0, 0.25f, 0.2f, 0.75f, 0.82f, 1, 1), null, null, null);
            case LOOKUP_AMATORKA:
                // Each call computes a new 512x512 table through amatorkaLookup.
                GPUImageLookupFilter lookup = new GPUImageLookupFilter();
                lookup.setBitmap(amatorkaLookup());
                return lookup;
            default:
                // No current FilterType reaches this line, since each one has a case above.
                throw new IllegalStateException("No filter of type " + type + "!");
        }
    }

    /**
     * A row-major 4x4 colour matrix. As a static final field it is set when the class initializes,
     * before createFilter can run, even though it is declared below it.
     */
    private static final float[] SEPIA_MATRIX = {
            0.3588f, 0.7044f, 0.1368f, 0.0f,
            0.2990f, 0.5870f, 0.1140f, 0.0f,
            0.2392f, 0.4696f, 0.0912f, 0.0f,
            0f, 0f, 0f, 1.0f
    };

    private static GPUImageFilter group(GPUImageFilter... filters) {
        // The filters are copied into an ArrayList, which GPUImageFilterGroup takes as its list of
        // stages.
        return new GPUImageFilterGroup(new ArrayList<>(Arrays.asList(filters)));
    }

    /** A curve from x,y pairs in 0..1. */
    private static PointF[] pts(float... xy) {
        // An odd count drops the last value, so pts(0, 0.1f, 1) yields one point.
        PointF[] points = new PointF[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(xy[i * 2], xy[i * 2 + 1]);
        }
        return points;
    }

    /** Composite, red, green and blue curves; null leaves that one straight. */
    private static GPUImageToneCurveFilter curves(PointF[] rgb, PointF[] red, PointF[] green, PointF[] blue) {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        // Channels left null keep the filter's default straight curve.
        if (rgb != null) filter.setRgbCompositeControlPoints(rgb);
        if (red != null) filter.setRedControlPoints(red);
        if (green != null) filter.setGreenControlPoints(green);
        if (blue != null) filter.setBlueControlPoints(blue);
        return filter;
    }

    private static GPUImageFilter saturation(float saturation) {
        return new GPUImageSaturationFilter(saturation);
    }

    private static GPUImageFilter contrast(float contrast) {
        return new GPUImageContrastFilter(contrast);
    }

    private static GPUImageFilter matrix(float intensity, float[] matrix) {
        // intensity sets how strongly the matrix is applied: 0.45f for Earlybird and 0.2f for
        // Valencia.
        return new GPUImageColorMatrixFilter(intensity, matrix);
    }

    private static GPUImageFilter vignette(float start, float end) {
        // The vignette is centred at (0.5, 0.5) in black. start and end mark where darkening
        // begins and where it is full, so Lomo's 0.25 to 0.7 is tighter than Amaro's 0.45 to 0.95.
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, end);
    }

    /**
     * A 512x512 lookup image in GPUImage's layout (8x8 tiles of 64x64, blue picks the tile, red
     * runs along x and green along y) holding a soft warm, slightly faded grade.
     */
    static Bitmap amatorkaLookup() {
        int[] pixels = new int[512 * 512];
        // Tile placement for blue b: b=9 gives tileX=(9%8)*64=64 and tileY=(9/8)*64=64, the second
        // tile of the second row. Within a tile, r runs along x and g along y.
        for (int b = 0; b < 64; b++) {
            int tileX = (b % 8) * 64;
            int tileY = (b / 8) * 64;
            for (int g = 0; g < 64; g++) {
                for (int r = 0; r < 64; r++) {
                    // At the ends, black (0,0,0) gives lum 0 and outputs 0.06, 0.05 and 0.08,
                    // which is (15,13,20). White gives lum 1 and outputs 1.0, 0.95 and 0.92, which
                    // is (255,242,235).
                    float rf = r / 63f, gf = g / 63f, bf = b / 63f;
                    // The luminance weights sum to 1, so a grey input keeps lum equal to its own
                    // value.
                    float lum = 0.299f * rf + 0.587f * gf + 0.114f * bf;
                    // slight desaturation, lifted blacks, warm highlights
                    rf = 0.06f + 0.9f * (lum + (rf - lum) * 0.85f) + 0.04f * lum;
                    gf = 0.05f + 0.9f * (lum + (gf - lum) * 0.85f);
                    bf = 0.08f + 0.84f * (lum + (bf - lum) * 0.85f);
                    // Each pixel is opaque ARGB with red, green and blue packed from the high byte
                    // down.
                    pixels[(tileY + g) * 512 + tileX + r] = 0xff000000 | unit(rf) << 16 | unit(gf) << 8 | unit(bf);
                }
            }
        }
        return Bitmap.createBitmap(pixels, 512, 512, Bitmap.Config.ARGB_8888);
    }

    private static int unit(float v) {
        // Values are rounded to 0..255 and clamped, so anything the formula pushes outside 0..1
        // stays in range: 1.02 becomes 255.
        int n = Math.round(v * 255f);
        return n < 0 ? 0 : (n > 255 ? 255 : n);
    }
}
