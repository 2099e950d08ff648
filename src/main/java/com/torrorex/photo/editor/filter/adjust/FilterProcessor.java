/*
 * Produces a new ARGB_8888 picture from a source bitmap in two ways: a per-pixel pass driven by
 * the slider values of AdjustParams, and the rendering of a GPUImage filter. The filter path tries
 * GPUImage first. If the device reports no OpenGL ES 2, or rendering throws or gives null, it
 * copies the pixels into an int array and hands them to render. render picks a CPU step by the
 * filter's class and recurses into groups. The CPU steps read each filter's private settings
 * through field and share channel, clamp255 and sobel. Every step rewrites only the colour bytes
 * in place and keeps each pixel's alpha byte.
 */
package com.torrorex.photo.editor.filter.adjust;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.filter.AdjustParams;

import android.app.ActivityManager;
import android.graphics.PointF;

import java.lang.reflect.Field;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Applies the basic adjustments to a whole picture, in the order exposure, contrast, saturation,
 * hue: exposure scales the light by 2^ev (ev = (exposure - 50) / 25, two stops either way),
 * contrast stretches around mid grey by contrast / 25, saturation mixes with the grey level by
 * saturation / 50, and hue turns the colours (YIQ rotation) by hue * 3.6 degrees.
 */
public class FilterProcessor {

    /** A new picture; the source is left as it is. */
    public static Bitmap process(Context context, AdjustParams params, Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        // One int per pixel, row after row with stride w, so pixel (x, y) sits at index y * w + x;
        // the loop below rewrites this copy, never the source.
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);

        // Exposure 50 gives 2^0 = 1 (no change), 75 gives 2^1 = 2 and 0 gives 2^-2 = 0.25; each
        // step of 25 is one stop.
        float gain = (float) Math.pow(2, (params.getExposure() - 50) / 25f);
        // Contrast 25 gives a factor of 1 (no change) and 50 gives 2; 0 gives 0, which flattens
        // every channel to mid grey in the contrast step.
        float contrast = params.getContrast() / 25f;
        // Saturation 50 gives 1 (no change), 0 gives pure grey and 100 gives 2, pushing each
        // channel twice as far from the grey level.
        float saturation = params.getSaturation() / 50f;
        double angle = Math.toRadians(params.getHue() * 3.6);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // Hue 0, 100, -100 and other multiples of 100 are whole turns, where the rotation would
        // change nothing but rounding, so the YIQ work is skipped for the whole picture.
        boolean turn = params.getHue() % 100 != 0;

        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // Channels are taken as 0..1 floats; the alpha byte stays in c and is copied back
            // unchanged at the end.
            float r = ((c >> 16) & 0xff) / 255f;
            float g = ((c >> 8) & 0xff) / 255f;
            float b = (c & 0xff) / 255f;

            // Nothing is clamped between steps: a channel of 0.8 at gain 2 becomes 1.6 and carries
            // that into contrast and saturation; only channel() clamps, once per channel at the
            // end.
            r *= gain;
            g *= gain;
            b *= gain;

            // Stretches around 0.5: with factor 2, 0.75 becomes 0.25 × 2 + 0.5 = 1.0 and 0.25
            // becomes 0.0.
            r = (r - 0.5f) * contrast + 0.5f;
            g = (g - 0.5f) * contrast + 0.5f;
            b = (b - 0.5f) * contrast + 0.5f;

            // The weights add up to exactly 1, so a grey pixel (r = g = b) has lum equal to its
            // channels and keeps its value at any saturation.
            float lum = 0.2125f * r + 0.7154f * g + 0.0721f * b;
            r = lum + (r - lum) * saturation;
            g = lum + (g - lum) * saturation;
            b = lum + (b - lum) * saturation;

            if (turn) {
                // RGB to YIQ: y is the brightness and ci, cq the chroma; rotating the (I, Q) pair
                // by the angle turns the colour while y is carried unchanged into the conversion
                // back.
                float y = 0.299f * r + 0.587f * g + 0.114f * b;
                float ci = 0.596f * r - 0.274f * g - 0.322f * b;
                float cq = 0.211f * r - 0.523f * g + 0.312f * b;
                float ni = ci * cos - cq * sin;
                float nq = ci * sin + cq * cos;
                r = y + 0.956f * ni + 0.621f * nq;
                g = y - 0.272f * ni - 0.647f * nq;
                b = y - 1.106f * ni + 1.703f * nq;
            }

            // channel() returns 0..255, so the shifted bytes never overlap each other or the kept
            // alpha byte.
            pixels[i] = (c & 0xff000000) | channel(r) << 16 | channel(g) << 8 | channel(b);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Rounds to the nearest level and clamps: 0.5 gives round(127.5) = 128, 1.2 gives 306 and so
     * 255, -0.1 gives -25 and so 0.
     */
    private static int channel(float v) {
        int n = Math.round(v * 255f);
        return n < 0 ? 0 : (n > 255 ? 255 : n);
    }

    /**
     * Renders a GPUImage filter (the fast filters of FilterTools/FilterRepository) onto a new
     * picture; the source is left as it is. GPUImage draws it where OpenGL ES 2 is there; where it
     * is not (or fails), the filter is computed on the pixels here, step by step as its shader does:
     * groups in order, tone curves, colour matrix, saturation, contrast, brightness, exposure,
     * grayscale, vignette, lookup image, sketch and toon edges. A plain GPUImageFilter gives the
     * picture unchanged.
     */
    public static Bitmap process(Context context, GPUImageFilter filter, Bitmap source) {
        // reqGlEsVersion holds the major version in its upper 16 bits, so 0x20000 is OpenGL ES
        // 2.0; a missing ActivityManager also sends the picture straight to the CPU path.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getDeviceConfigurationInfo().reqGlEsVersion >= 0x20000) {
            try {
                // A fresh GPUImage per call, so no filter or picture state carries over between
                // calls.
                GPUImage gpuImage = new GPUImage(context);
                gpuImage.setFilter(filter);
                Bitmap rendered = gpuImage.getBitmapWithFilterApplied(source);
                // A null result falls through to the CPU path, as does a RuntimeException below.
                if (rendered != null) {
                    return rendered;
                }
            } catch (RuntimeException e) {
                // Only printed: the same filter is then computed on the CPU, so the failure is not
                // passed to the caller.
                e.printStackTrace();
            }
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        render(filter, pixels, w, h);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static void render(GPUImageFilter filter, int[] pixels, int w, int h) {
        // Groups run their filters in list order on the same array, each step seeing the previous
        // one's output, and nested groups recurse. A filter of any class not matched below leaves
        // the pixels as they are.
        if (filter instanceof GPUImageFilterGroup) {
            for (GPUImageFilter f : ((GPUImageFilterGroup) filter).getFilters()) {
                render(f, pixels, w, h);
            }
        } else if (filter instanceof GPUImageToneCurveFilter) {
            // Each curve list holds, per input level 0..255, how far the output moves from that
            // level; the composite curve's offset is added on top of each channel's own.
            List<Float> rgb = curve(filter, "rgbCompositeCurve");
            List<Float> red = curve(filter, "redCurve");
            List<Float> green = curve(filter, "greenCurve");
            List<Float> blue = curve(filter, "blueCurve");
            int[][] lut = new int[3][256];
            // A curve never set (null until its control points are given) is straight.
            for (int i = 0; i < 256; i++) {
                // Example: at level 100, with a red offset of 10 and a composite offset of -5, red
                // maps to 105; clamp255 keeps every entry in 0..255.
                float c = offset(rgb, i);
                lut[0][i] = clamp255(i + offset(red, i) + c);
                lut[1][i] = clamp255(i + offset(green, i) + c);
                lut[2][i] = clamp255(i + offset(blue, i) + c);
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xff000000) | lut[0][(p >> 16) & 0xff] << 16 | lut[1][(p >> 8) & 0xff] << 8 | lut[2][p & 0xff];
            }
        } else if (filter instanceof GPUImageColorMatrixFilter) {
            // m is the 4 × 4 matrix as a flat array of 16; only its first 12 entries are used,
            // since no alpha output is computed and alpha is kept.
            float[] m = (float[]) field(filter, GPUImageColorMatrixFilter.class, "colorMatrix");
            // Intensity blends the result with the original: 0 leaves the picture unchanged, 1
            // applies the matrix fully.
            float k = (Float) field(filter, GPUImageColorMatrixFilter.class, "intensity");
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                float r = ((p >> 16) & 0xff) / 255f, g = ((p >> 8) & 0xff) / 255f, b = (p & 0xff) / 255f;
                // Alpha enters as the fourth input, so m[3], m[7] and m[11] are added in full to
                // an opaque pixel.
                float a = (p >>> 24) / 255f;
                // the shader's textureColor * colorMatrix, the matrix given column by column
                float nr = r * m[0] + g * m[1] + b * m[2] + a * m[3];
                float ng = r * m[4] + g * m[5] + b * m[6] + a * m[7];
                float nb = r * m[8] + g * m[9] + b * m[10] + a * m[11];
                // At intensity 0.5, a red of 0.2 that the matrix turns into 0.6 comes out as 0.4.
                pixels[i] = (p & 0xff000000) | channel(k * nr + (1 - k) * r) << 16
                        | channel(k * ng + (1 - k) * g) << 8 | channel(k * nb + (1 - k) * b);
            }
        } else if (filter instanceof GPUImageSaturationFilter) {
            // Same luminance mix as the slider path, with the filter's own factor: 1 leaves the
            // picture as it is, 0 makes it grey.
            float s = (Float) field(filter, GPUImageSaturationFilter.class, "saturation");
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                float r = ((p >> 16) & 0xff) / 255f, g = ((p >> 8) & 0xff) / 255f, b = (p & 0xff) / 255f;
                float lum = 0.2125f * r + 0.7154f * g + 0.0721f * b;
                pixels[i] = (p & 0xff000000) | channel(lum + (r - lum) * s) << 16
                        | channel(lum + (g - lum) * s) << 8 | channel(lum + (b - lum) * s);
            }
        } else if (filter instanceof GPUImageGrayscaleFilter) {
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                int lum = channel(0.2125f * ((p >> 16) & 0xff) / 255f + 0.7154f * ((p >> 8) & 0xff) / 255f + 0.0721f * (p & 0xff) / 255f);
                pixels[i] = (p & 0xff000000) | lum << 16 | lum << 8 | lum;
            }
        } else if (filter instanceof GPUImageContrastFilter || filter instanceof GPUImageBrightnessFilter
                || filter instanceof GPUImageExposureFilter) {
            // Contrast, brightness and exposure all map each 0..1 channel as value × mul + add, so
            // one 256-entry table serves all three channels.
            float mul = 1f, add = 0f;
            if (filter instanceof GPUImageContrastFilter) {
                mul = (Float) field(filter, GPUImageContrastFilter.class, "contrast");
                // (x - 0.5) × c + 0.5 rewritten as x × c + (0.5 - 0.5 × c); contrast 2 gives add
                // -0.5, so 0.75 becomes 1.0.
                add = 0.5f - 0.5f * mul;
            } else if (filter instanceof GPUImageBrightnessFilter) {
                add = (Float) field(filter, GPUImageBrightnessFilter.class, "brightness");
            } else {
                // Exposure is in stops: 1 doubles each channel, -1 halves it.
                mul = (float) Math.pow(2.0, (Float) field(filter, GPUImageExposureFilter.class, "exposure"));
            }
            int[] lut = new int[256];
            for (int i = 0; i < 256; i++) {
                // Example with mul 2: level 100 becomes 200, and level 200 clamps to 255.
                lut[i] = channel(i / 255f * mul + add);
            }
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                pixels[i] = (p & 0xff000000) | lut[(p >> 16) & 0xff] << 16 | lut[(p >> 8) & 0xff] << 8 | lut[p & 0xff];
            }
        } else if (filter instanceof GPUImageVignetteFilter) {
            // Centre and distances are fractions of the picture (0..1 across and down); the colour
            // holds red, green and blue as 0..1 at indices 0 to 2.
            PointF center = (PointF) field(filter, GPUImageVignetteFilter.class, "vignetteCenter");
            float[] color = (float[]) field(filter, GPUImageVignetteFilter.class, "vignetteColor");
            float start = (Float) field(filter, GPUImageVignetteFilter.class, "vignetteStart");
            float end = (Float) field(filter, GPUImageVignetteFilter.class, "vignetteEnd");
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Each pixel's centre, measured in fractions of width and height separately,
                    // so on a wide picture the fade follows an ellipse.
                    float dx = (x + 0.5f) / w - center.x, dy = (y + 0.5f) / h - center.y;
                    // t runs from 0 at distance start to 1 at distance end and is clamped outside
                    // that band: with start 0.3 and end 0.75, distance 0.525 gives t = 0.5.
                    float t = Math.min(1f, Math.max(0f, ((float) Math.sqrt(dx * dx + dy * dy) - start) / (end - start)));
                    // Smoothstep eases the fade: t = 0.5 gives k = 0.5 and t = 0.25 gives about
                    // 0.16, where k is the share of vignette colour replacing the pixel.
                    float k = t * t * (3 - 2 * t);
                    int i = y * w + x, p = pixels[i];
                    pixels[i] = (p & 0xff000000) | channel(((p >> 16) & 0xff) / 255f * (1 - k) + color[0] * k) << 16
                            | channel(((p >> 8) & 0xff) / 255f * (1 - k) + color[1] * k) << 8
                            | channel((p & 0xff) / 255f * (1 - k) + color[2] * k);
                }
            }
        } else if (filter instanceof GPUImageToonFilter) {
            // Sobel edge strength of the lightness; colours rounded to quantizationLevels steps and
            // set to black where the edge strength passes threshold.
            float threshold = (Float) field(filter, GPUImageToonFilter.class, "threshold");
            // With levels 0 the rounding below is 0 / 0, which channel() turns into 0, so every
            // pixel comes out black.
            float levels = (Float) field(filter, GPUImageToonFilter.class, "quantizationLevels");
            // Edge strength comes from the picture before quantizing, since sobel reads the array
            // before the loop rewrites it.
            float[] mag = sobel(pixels, w, h);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                boolean edge = mag[i] >= threshold;
                int out = p & 0xff000000;
                for (int sh = 16; sh >= 0; sh -= 8) {
                    // Rounds to the nearest of levels steps: with 10 levels, 0.34 gives floor(3.9)
                    // / 10 = 0.3 and 0.36 gives 0.4.
                    float v = (float) Math.floor(((p >> sh) & 0xff) / 255f * levels + 0.5f) / levels;
                    out |= (edge ? 0 : channel(v)) << sh;
                }
                pixels[i] = out;
            }
        } else if (filter instanceof GPUImage3x3TextureSamplingFilter
                && GPUImageSketchFilter.SKETCH_FRAGMENT_SHADER.equals(field(filter, GPUImageFilter.class, "fragmentShader"))) {
            // The sketch filter's second step: one minus the Sobel edge strength, in grey.
            float[] mag = sobel(pixels, w, h);
            // Flat areas (strength 0) become white; a strength of 1 or more becomes black once
            // channel() clamps.
            for (int i = 0; i < pixels.length; i++) {
                int v = channel(1f - mag[i]);
                pixels[i] = (pixels[i] & 0xff000000) | v << 16 | v << 8 | v;
            }
        } else if (filter instanceof GPUImageLookupFilter) {
            Bitmap table = ((GPUImageLookupFilter) filter).getBitmap();
            float k = (Float) field(filter, GPUImageLookupFilter.class, "intensity");
            // The table must be at least 512 × 512 pixels, or getPixels throws; it is read as 8 ×
            // 8 tiles of 64 × 64, one tile per blue level 0..63.
            int[] lut = new int[512 * 512];
            table.getPixels(lut, 0, 512, 0, 0, 512, 512);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                // Blue picks two neighbouring tiles to blend: b = 128 gives 31.62, so tiles 31 and
                // 32 with f ≈ 0.62.
                float blue = b / 255f * 63f;
                int q1 = (int) Math.floor(blue), q2 = (int) Math.ceil(blue);
                float f = blue - q1;
                int x = Math.round(r / 255f * 63f), y = Math.round(g / 255f * 63f);
                // Tile q sits at column q % 8 and row q / 8 of the grid, and red picks x and green
                // picks y inside it; tile 31 starts at (448, 192).
                int c1 = lut[((q1 / 8) * 64 + y) * 512 + (q1 % 8) * 64 + x];
                int c2 = lut[((q2 / 8) * 64 + y) * 512 + (q2 % 8) * 64 + x];
                float nr = (((c1 >> 16) & 0xff) * (1 - f) + ((c2 >> 16) & 0xff) * f);
                float ng = (((c1 >> 8) & 0xff) * (1 - f) + ((c2 >> 8) & 0xff) * f);
                float nb = ((c1 & 0xff) * (1 - f) + (c2 & 0xff) * f);
                // Intensity mixes the table's colour with the original (0 keeps the picture);
                // clamp255 truncates the mix to a whole level.
                pixels[i] = (p & 0xff000000) | clamp255(r + (nr - r) * k) << 16 | clamp255(g + (ng - g) * k) << 8 | clamp255(b + (nb - b) * k);
            }
        }
    }

    /** Sobel edge strength (0..about 4) of each pixel's lightness (0..1), edges clamped. */
    private static float[] sobel(int[] pixels, int w, int h) {
        float[] lum = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            lum[i] = (0.2125f * ((p >> 16) & 0xff) + 0.7154f * ((p >> 8) & 0xff) + 0.0721f * (p & 0xff)) / 255f;
        }
        float[] mag = new float[pixels.length];
        for (int y = 0; y < h; y++) {
            // Rows and columns past the border are replaced by the nearest edge pixel, so border
            // pixels still get a full 3 × 3 neighbourhood.
            int ym = Math.max(0, y - 1) * w, yp = Math.min(h - 1, y + 1) * w, yc = y * w;
            for (int x = 0; x < w; x++) {
                int xm = Math.max(0, x - 1), xp = Math.min(w - 1, x + 1);
                float tl = lum[ym + xm], t = lum[ym + x], tr = lum[ym + xp];
                float l = lum[yc + xm], r = lum[yc + xp];
                float bl = lum[yp + xm], b = lum[yp + x], br = lum[yp + xp];
                // hz is the bottom row minus the top row and vt the right column minus the left,
                // each with its middle weighted twice.
                float hz = -tl - 2 * t - tr + bl + 2 * b + br;
                float vt = -bl - 2 * l - tl + br + 2 * r + tr;
                // A sharp black-to-white step from left to right gives vt = 1 + 2 + 1 = 4 and hz =
                // 0, so strength 4; a flat area gives 0.
                mag[yc + x] = (float) Math.sqrt(hz * hz + vt * vt);
            }
        }
        return mag;
    }

    private static float offset(List<Float> curve, int i) {
        // A null curve, or one of any other length, counts as no offset, so the table stays
        // straight for that curve.
        return curve != null && curve.size() == 256 ? curve.get(i) : 0f;
    }

    @SuppressWarnings("unchecked")
    private static List<Float> curve(GPUImageFilter filter, String name) {
        return (List<Float>) field(filter, GPUImageToneCurveFilter.class, name);
    }

    /** A setting the GPUImage filter keeps for its shader. */
    private static Object field(Object filter, Class<?> owner, String name) {
        try {
            // getDeclaredField searches only owner itself, so owner must be the class that
            // declares the field, not a subclass; setAccessible opens the private field for
            // reading.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(filter);
        } catch (ReflectiveOperationException e) {
            // A reflection failure reaches the caller of render as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private static int clamp255(float v) {
        // Truncates toward zero, where channel() rounds: 254.9 gives 254 and -0.7 gives 0.
        int n = (int) v;
        return n < 0 ? 0 : (n > 255 ? 255 : n);
    }
}
