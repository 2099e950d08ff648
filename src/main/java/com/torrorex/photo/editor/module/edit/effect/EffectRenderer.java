/*
 * Applies photo effects to Android bitmaps, either through static apply methods that return a new
 * picture or through launchers that run one of those methods on a worker thread. A launcher calls
 * onStart, a RenderTask or HistogramTask thread calls one apply method, and the result is posted
 * to the main thread through EffectCallbackTask or FilterListenerTask. Most apply methods follow
 * the same pattern: copy the pixels into an int array, let a routine from ImageProcessex,
 * ImageAdjust, ImageFilter, ImageMath, ImageCvProcess or FilterModule edit that array in place,
 * and wrap the array in a new ARGB_8888 bitmap. applyFilterByType maps a numeric filter type and
 * an intensity to one fixed preset, and it reads the static tables as lookups indexed by intensity
 * minus one. The static cachedPixelCount is written at run time and decides when the ripple
 * preparation runs again.
 */
package com.torrorex.photo.editor.module.edit.effect;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.torrorex.photo.editor.render.filter.TextureEffect;
import com.torrorex.photo.editor.render.filter.ToneEffect;
import com.torrorex.photo.editor.render.processor.EffectPackProcessor;
import com.torrorex.photo.editor.filter.adjust.FilterProcessor;
import com.torrorex.photo.editor.data.FilterRepository;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.editor.module.senior.listener.SeniorFilterListener;
import com.torrorex.photo.face.ImageAdjust;
import com.torrorex.photo.face.ImageFilter;
import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.face.ImageProcess;
import com.torrorex.photo.face.ImageProcessex;
import com.torrorex.photo.filter.jni.FilterModule;
import com.torrorex.photo.image.ImageCvProcess;

import java.util.List;

/**
 * Utility class for applying various image processing effects to bitmaps.
 * This class contains static methods for textures, filters, adjustments,
 * and many other visual effects.
 */
public class EffectRenderer {
    /**
     * Passed as the zero angle or option to applyPolar, polarCircle, applyKaleidoscope and
     * enhanceEdges wherever a preset takes no user value.
     */
    public static final int NONE = 0;

    /**
     * Fixed strength or radius used by the preset branches of applyFilterByType (the sharpen,
     * blur, CLAHE and ripple presets) and by the noise in applyByMode mode 11.
     */
    public static final int DEFAULT_STRENGTH = 25;
    /**
     * Density slot passed to ImageFilter.applyFilter for filter type 205, the same slot that
     * typedBarFilter fills with the user's value.
     */
    public static final int DEFAULT_SIZE = 32;

    /**
     * Indexed by intensity - 1 for types 410 and 411, so intensity must be 1 to 3 there (410 also
     * accepts 11).
     */
    public static final float[] SCALE_LEVELS = {30.0f, 70.0f, 100.0f};

    /**
     * Oil-paint radius for type 413, indexed by intensity - 1, valid for intensity 1 to 3.
     */
    public static final int[] RADII = {3, 6, 10};
    /**
     * Line-drawing value for type 414, indexed by intensity - 1, valid for intensity 1 to 3.
     */
    public static float[] SIGMAS = {0.5f, 1.0f, 3.0f};

    /**
     * Coherence settings (size, sigma, iterations). Type 415 reads them at index intensity - 1,
     * but only intensity 2 reaches that read, so only the middle entry is used.
     */
    public static final FilterParams[] PRESETS = {
        new FilterParams(9, 0.6f, 4),
        new FilterParams(15, 0.8f, 6),
        new FilterParams(31, 1.0f, 8)
    };

    /**
     * Rows for type 203, chosen by intensity 1 to 8. Each row fills the three adjustHsl slots that
     * the hsl launcher fills with hue, saturation and lightness.
     */
    public static final int[][] ADJUST_PARAMS = {
        {215, 25, 0}, {0, 30, 0}, {0, 10, 0}, {0, -40, 5},
        {5, 20, 0}, {35, 25, 0}, {0, 50, 0}, {5, 20, 0}
    };

    public static final int[][] FILTER_PARAMS = {
        {300, 50, 1}, {500, 50, 2}, {600, 50, 3}, {800, 50, 3}, {900, 50, 4}
    };

    /**
     * Colour argument of ImageFilter.applyFilter, indexed by intensity - 1 for type 205 and by
     * param1 - 1 in applyFilterByPreset, so the index must be 1 to 6.
     */
    public static final int[] COLOR_VALUES = {
        0x8AEC, 0x96FA, 0xB1EB, 0xFF6D00, 0xFF5D00, 0xFFB500
    };

    /**
     * Crystalize window for type 408, indexed by intensity - 1 (1 to 3). Intensity 11 takes a
     * FilterModule preset instead.
     */
    public static final int[] WINDOW_SIZES = {5, 10, 15};

    /**
     * Types 404 intensities 1 to 6 read entry intensity - 1 from this table, the next one and
     * FLAGS together. For example, intensity 4 gives 3, 3 and true for applyAdaptHist.
     */
    public static final int[] KERNEL_SIZES_A = {1, 1, 3, 3, 5, 5};
    public static final int[] KERNEL_SIZES_B = {1, 1, 3, 3, 5, 5};
    public static final boolean[] FLAGS = {false, true, false, true, false, true};

    /**
     * Each launcher below that takes an EffectCallback calls onStart synchronously on the caller's
     * thread, renders on a thread of its own and hands the picture to onFinish on the main thread.
     * The histogram launchers take a SeniorFilterListener and send no start notification.
     */
    public static void applyFilter(Context context, EffectCallback callback,
            final int filterType, final Bitmap bitmap, final int filterId) {
        callback.onStart();
        // The anonymous RenderTask reads the context through this final local.
        final Context appContext = context;
        new RenderTask(callback) {
            Bitmap render() {
                // Calls the four-argument applyFilter, so no scaling applies, and filterId becomes
                // the intensity that picks the preset inside applyFilterByType.
                return applyFilter(appContext, bitmap, filterType, filterId);
            }
        }.start();
    }

    /**
     * The overlay work runs in OverlayImageFileTask, which gets the callback. blendMode here is an
     * int, unlike the ImageMath.BlendMode of overlayImageFileBlend.
     */
    public static void overlayImageFile(Context context, EffectCallback callback,
            Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
            int rotation, int blendMode, int intensity) {
        callback.onStart();
        OverlayImageFileTask task = new OverlayImageFileTask(context, bitmap,
                filePath, type, flipH, flipV, rotation, blendMode, intensity, callback);
        task.start();
    }

    /**
     * Same arguments as overlayImageFile, plus an alpha and an enum blend mode, handed to
     * OverlayImageFileBlendTask.
     */
    public static void overlayImageFileBlend(Context context, EffectCallback callback,
            Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
            int rotation, int intensity, int alpha, ImageMath.BlendMode blendMode) {
        callback.onStart();
        OverlayImageFileBlendTask task = new OverlayImageFileBlendTask(context, bitmap,
                filePath, type, flipH, flipV, rotation, intensity, alpha, blendMode, callback);
        task.start();
    }

    public static void weave(Context context, EffectCallback callback,
            final Bitmap bitmap, final int distance, final int gap, final int type) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // distance, gap and type go to applyWeave in that order. This is the call filter
                // type 401 makes with the fixed 50, 5 and 1.
                return applyWeaveEffect(bitmap, distance, gap, type);
            }
        }.start();
    }

    /** The one-value adjustments of applyAdjustById (posterize, saturation, threshold, ruddy). */
    public static void adjust(Context context, EffectCallback callback,
            final int effectId, final Bitmap bitmap, final int value) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                return applyAdjustById(effectId, bitmap, value);
            }
        }.start();
    }

    /**
     * The panel gives one array per channel (red, green, blue), each over shadow, middle and
     * light; the colour balance takes one array per range, each as red, green, blue.
     */
    public static void colorBalance(Context context, EffectCallback callback,
            final Bitmap bitmap, int[] red, int[] green, int[] blue, final boolean luminosity) {
        callback.onStart();
        // Transposes the channel arrays into range arrays. For example, red {10,20,30}, green
        // {1,2,3} and blue {4,5,6} give shadow {10,1,4}, midtone {20,2,5} and highlight {30,3,6}.
        // Each input array therefore needs at least three entries.
        final int[] shadow = {red[0], green[0], blue[0]};
        final int[] midtone = {red[1], green[1], blue[1]};
        final int[] highlight = {red[2], green[2], blue[2]};
        new RenderTask(callback) {
            Bitmap render() {
                return applyColorBalanceMasks(bitmap, shadow, midtone, highlight, luminosity);
            }
        }.start();
    }

    /** White balance from the grey point the user touched, (x, y) in bitmap pixels. */
    public static void tiltShift(Context context, EffectCallback callback,
            final Bitmap bitmap, final int x, final int y) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // x and y arrive as param1 and param2 of applyAutoLevelExLevels, which hands them
                // to the native auto level without any bounds check.
                return applyAutoLevelLevels(bitmap, x, y);
            }
        }.start();
    }

    public static void heighten(Context context, EffectCallback callback,
            final Bitmap bitmap, final float factor) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // factor goes straight to applyRetinex. Filter type 509 uses the same call with
                // 1.0, and the 517 preset with 50.0.
                return applyRetinexFloat(bitmap, factor);
            }
        }.start();
    }

    /** The blur list: mode is the chosen blur, radius and direction its settings. */
    public static void directionalBlur(final Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius, final int direction, final int mode) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // In applyByMode, radius is read by every blur mode, while direction is read only
                // by mode 8 (motion blur). Mode 3 is the one that needs the context for
                // RenderScript.
                return applyByMode(context, bitmap, radius, direction, mode);
            }
        }.start();
    }

    public static void hsl(Context context, EffectCallback callback,
            final Bitmap bitmap, final int hue, final int saturation, final int lightness) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // hue, saturation and lightness fill the three adjustHsl slots in that order, with
                // a trailing 0.
                return applyAdjustAlt(bitmap, hue, saturation, lightness);
            }
        }.start();
    }

    public static void applySkinEffect(Context context, EffectCallback callback,
            final Bitmap bitmap, final int white, final int smooth) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // white and smooth follow a fixed first argument of 1 in ImageProcess.skinImage.
                return applySkinImage(bitmap, white, smooth);
            }
        }.start();
    }

    public static void softGlow(Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius, final int contrast, final int light) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // radius, contrast and light go to applySoftGlow in that order.
                return applySoftGlowEffect(bitmap, radius, contrast, light);
            }
        }.start();
    }

    /** Contrast comes first from the panel; the colour matrix takes brightness first. */
    public static void boostLight(Context context, EffectCallback callback,
            final Bitmap bitmap, final int contrast, final int light) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // The order is swapped on purpose to match applyColorMatrix. With contrast 30 and
                // light 10, the matrix gets brightness 10 first and then contrast 30.
                return applyColorMatrix(bitmap, light, contrast);
            }
        }.start();
    }

    /**
     * The histogram of all channels, 1024x256 in white.
     */
    public static void loadHistogram(Context context, SeniorFilterListener listener, final Bitmap bitmap) {
        // No onStart here. A null or recycled input makes applyBlendDefault return null, and that
        // null is still posted to the listener.
        new HistogramTask(listener) {
            Bitmap render() {
                return applyBlendDefault(bitmap);
            }
        }.start();
    }

    public static void loadChannelHistogram(Context context, SeniorFilterListener listener,
            Bitmap bitmap, int channel) {
        // Uses a fixed alpha of 80.
        loadCurveHistogram(context, listener, bitmap, channel, 80);
    }

    /** The histogram of one channel (0 all, 1 blue, 2 green, 3 red), 512x256 at alpha. */
    public static void loadCurveHistogram(Context context, SeniorFilterListener listener,
            final Bitmap bitmap, final int channel, final int alpha) {
        new HistogramTask(listener) {
            Bitmap render() {
                // A channel outside 0 to 3 makes applyColorTint return null, which the listener
                // then receives.
                return applyColorTint(bitmap, channel, alpha);
            }
        }.start();
    }

    public static void autoAdjust(Context context, EffectCallback callback,
            final Bitmap bitmap, final int mode, final float level) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // mode picks histogram equalisation (1), auto level (2), local contrast (3) or
                // colour correction (4). Mode 1 truncates level to an int, so 2.7 becomes 2. Any
                // other mode returns an unchanged copy.
                return applyAdjustMode(bitmap, mode, level);
            }
        }.start();
    }

    public static void kaleidoscope(Context context, EffectCallback callback,
            final Bitmap bitmap, final int sides, final int angle, final int centerX, final int centerY) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // applyKaleidoscopeMode moves sides to the last native argument, after angle,
                // centre and the fixed NONE.
                return applyKaleidoscopeMode(bitmap, sides, angle, centerX, centerY);
            }
        }.start();
    }

    /** The colour-temperature presets: index picks the colour, value its density. */
    public static void typedBarFilter(Context context, EffectCallback callback,
            final Bitmap bitmap, final int index, final int value) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // index must be 1 to 6, because it selects COLOR_VALUES[index - 1]. value replaces
                // the fixed DEFAULT_SIZE that filter type 205 uses.
                return applyFilterByPreset(bitmap, index, value);
            }
        }.start();
    }

    public static void shadowLight(Context context, EffectCallback callback,
            final Bitmap bitmap, final int shadow, final int middle, final int light) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // shadow, middle and light reach ImageAdjust.toneRange unchanged and in the same
                // order.
                return applyAdjustTriple(bitmap, shadow, middle, light);
            }
        }.start();
    }

    /** Complexion: sanguinity warms, colour raises the vibrance. */
    public static void blood(Context context, EffectCallback callback,
            final Bitmap bitmap, final int sanguinity, final int colour) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // Argument order matters: colour becomes the vibrance and sanguinity the
                // temperature. Temperature is applied first, then vibrance on the already warmed
                // pixels.
                return applyTemperatureVibrance(bitmap, colour, sanguinity);
            }
        }.start();
    }

    public static void colorLevels(Context context, EffectCallback callback, final Bitmap bitmap,
            final int bx1, final float ay1, final int cx1, final int ax1, final int by1,
            final int bx2, final float ay2, final int cx2, final int ax2, final int by2,
            final int bx3, final float ay3, final int cx3, final int ax3, final int by3,
            final int bx4, final float ay4, final int cx4, final int ax4, final int by4) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // Four groups of five values. The first group is applied with channel code 3 and
                // the last with 0, and a group equal to 0, 1.0, 255, 0, 255 is skipped.
                return applyLevelChannels(bitmap, bx1, ay1, cx1, ax1, by1, bx2, ay2, cx2, ax2, by2,
                        bx3, ay3, cx3, ax3, by3, bx4, ay4, cx4, ax4, by4);
            }
        }.start();
    }

    public static void threshold(Context context, EffectCallback callback,
            final Bitmap bitmap, final int level) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // applyAdjustTwo runs ImageAdjust.threshold with level as the cut-off. Filter type
                // 211 intensity 1 uses the same call with 127.
                return applyAdjustTwo(bitmap, level);
            }
        }.start();
    }

    public static void polarCoordinates(Context context, EffectCallback callback,
            final Bitmap bitmap, final int angle, final int mode) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // mode 1, 2 and 4 keep the size. Mode 2 reverses the pixel order first, and mode 3
                // returns a square of side min(width, height). Another mode returns an unchanged
                // copy.
                return applyDirectional(bitmap, angle, mode);
            }
        }.start();
    }

    public static void sharpen(Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius, final int amount, final int mode) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // Mode 1 ignores radius and amount, modes 2 and 3 use only radius, and only mode 4
                // reads amount. Another mode returns an unchanged copy.
                return applyCvMode(bitmap, radius, amount, mode);
            }
        }.start();
    }

    public static void exposure(Context context, EffectCallback callback,
            final Bitmap bitmap, final int exposure, final int gamma, final int equalize) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // exposure and gamma go to ImageAdjust.exposure, then equalize runs on the exposed
                // pixels. Swapping the two calls would change the picture.
                return applyAdjustPair(bitmap, exposure, gamma, equalize);
            }
        }.start();
    }

    public static void vignette(Context context, EffectCallback callback,
            final Bitmap bitmap, final int strength, final int centerX, final int centerY) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // strength, centerX and centerY are interleaved with the fixed values 20 and 75 in
                // the ImageCvProcess.vignette call.
                return applyCvEdge(bitmap, strength, centerX, centerY);
            }
        }.start();
    }

    public static void fire(Context context, EffectCallback callback,
            final Bitmap bitmap, final int power, final int wisp, final boolean frozen) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // power, wisp and frozen follow the fixed 600 that also leads filter types 400 and
                // 419.
                return applyFilterWithFlag(bitmap, power, wisp, frozen);
            }
        }.start();
    }

    public static void runSmooth(Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius, final int amount, final int threshold) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // radius, amount and threshold go to ImageCvProcess.unsharpMask in that order.
                return applyCvBlend(bitmap, radius, amount, threshold);
            }
        }.start();
    }

    public static void lookThroughGlass(Context context, EffectCallback callback,
            final Bitmap bitmap, final int power) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // Filter type 402 makes the same call with a fixed power of 25.
                return applyLookThrough(bitmap, power);
            }
        }.start();
    }

    public static void noise(Context context, EffectCallback callback,
            final Bitmap bitmap, final int amount, final boolean mono) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // mono is passed as the flag of ImageAdjust.addNoise. Filter type 520 uses the
                // same call with amount 500.
                return applyAdjustFlag(bitmap, amount, mono);
            }
        }.start();
    }

    public static void abstraction(Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // The same call that filter type 415 intensity 3 makes with DEFAULT_STRENGTH.
                return applyCvOne(bitmap, radius);
            }
        }.start();
    }

    public static void levelThreshold(Context context, EffectCallback callback,
            final Bitmap bitmap, final int level) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // applyAdjustOne renders through ImageAdjust.dither with level as its value, not
                // through threshold.
                return applyAdjustOne(bitmap, level);
            }
        }.start();
    }

    public static void hdr(Context context, EffectCallback callback,
            final Bitmap bitmap, final int bias, final int saturation, final int mode) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // Mode 1 uses only bias, mode 2 both bias and saturation, and mode 4 only bias.
                // Mode 3 matches no branch in applyLightMode, so it returns an unchanged copy.
                return applyLightMode(bitmap, bias, saturation, mode);
            }
        }.start();
    }

    public static void filtering(Context context, EffectCallback callback,
            final Bitmap bitmap, final int radius, final int intensity, final int mode) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // intensity is read only by mode 1. Modes 2 to 4 use radius alone.
                return applyColorMode(bitmap, radius, intensity, mode);
            }
        }.start();
    }

    public static void barFilter(Context context, EffectCallback callback,
            final Bitmap bitmap, final int value) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // applyAdjustNegative passes -value to ImageAdjust.temperature, so a bar value of
                // 20 becomes -20.
                return applyAdjustNegative(bitmap, value);
            }
        }.start();
    }

    public static void hdrClahe(Context context, EffectCallback callback,
            final Bitmap bitmap, final int colorCorrection, final int adaptation, final int cutLimit) {
        callback.onStart();
        new RenderTask(callback) {
            Bitmap render() {
                // colorCorrection, adaptation and cutLimit go to applyClahe in that order. The 517
                // preset uses 50, 50 and 25.
                return applyClaheEffect(bitmap, colorCorrection, adaptation, cutLimit);
            }
        }.start();
    }

    /** Renders on its own thread and posts the picture to the callback on the main thread. */
    abstract static class RenderTask extends Thread {
        /**
         * Read on the main thread by the posted EffectCallbackTask, after render has finished.
         */
        final EffectCallback callback;

        RenderTask(EffectCallback callback) {
            this.callback = callback;
        }

        /**
         * Runs on the worker thread, so it must not touch views. It may return null, for example
         * when the input was null or recycled.
         */
        abstract Bitmap render();

        @Override
        public void run() {
            // If render throws, run ends here and nothing is posted, so the callback does not get
            // onFinish.
            Bitmap result = render();
            // A Handler is made for the main looper on each run. onFinish runs after the messages
            // already queued there, and also receives a null result.
            new Handler(Looper.getMainLooper()).post(new EffectCallbackTask(result, callback));
        }
    }

    /** Draws a histogram on its own thread and posts it to the listener on the main thread. */
    abstract static class HistogramTask extends Thread {
        final SeniorFilterListener listener;

        HistogramTask(SeniorFilterListener listener) {
            this.listener = listener;
        }

        /**
         * Runs on the worker thread and returns the histogram picture, or null.
         */
        abstract Bitmap render();

        @Override
        public void run() {
            Bitmap result = render();
            // The listener gets onBezierChangedHistogram on the main thread, null included.
            new Handler(Looper.getMainLooper()).post(new FilterListenerTask(result, listener));
        }
    }

    /**
     * Unscaled entry: intensity selects the preset, and the scale factor 1.0 is never read because
     * scaled is false.
     */
    public static Bitmap applyFilter(Context context, Bitmap bitmap, int filterType, int intensity) {
        return applyFilterByType(context, bitmap, filterType, intensity, false, 1.0f);
    }

    /**
     * scale changes only filter types 400, 419, 401 and 402. Every other type renders the same as
     * with applyFilter.
     */
    public static Bitmap applyFilterScaled(Context context, Bitmap bitmap, int filterType,
            int intensity, float scale) {
        return applyFilterByType(context, bitmap, filterType, intensity, true, scale);
    }

    public static Bitmap applyFilterByType(Context context, Bitmap bitmap, int filterType,
            int intensity, boolean scaled, float scale) {
        // Unlike the single-effect helpers, this returns the input object itself, not null and not
        // a copy, for a null or recycled bitmap or a negative intensity.
        if (bitmap == null || bitmap.isRecycled() || intensity < 0) {
            return bitmap;
        }

        // Type 102 picks a filter from the repository list with intensity as a zero-based index
        // and runs it through FilterProcessor. The native pixel copy is skipped.
        if (filterType == 102) {
            List<FilterInfo2> filters = FilterRepository.getInstance().getFilterList(context);
            // intensity must be below the list size. With three filters, 0 to 2 select one, while
            // 3 or an empty list returns the input unchanged.
            if (filters != null && !filters.isEmpty() && intensity < filters.size()) {
                FilterInfo2 filterInfo = filters.get(intensity);
                if (filterInfo != null && filterInfo.filter != null) {
                    return FilterProcessor.process(context, filterInfo.filter, bitmap);
                }
            }
            return bitmap;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are read once. The branches below edit this array in place, and the tail
        // wraps it in a new bitmap, so the input bitmap is never written.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        if (filterType == 400) {
            if (scaled) {
                // The first value is multiplied by scale and truncated. For example, scale 0.5
                // gives 300, and scale 1.25 gives 750.
                ImageFilter.process(pixels, width, height, (int) (600.0f * scale), 50.0f, 5, false);
            } else {
                ImageFilter.process(pixels, width, height, 600, 50.0f, 5, false);
            }
        } else if (filterType == 419) {
            if (scaled) {
                ImageFilter.process(pixels, width, height, (int) (600.0f * scale), 50.0f, 5, true);
            } else {
                ImageFilter.process(pixels, width, height, 600, 50.0f, 5, true);
            }
        } else if (filterType == 401) {
            if (scaled) {
                // Both values are scaled and truncated separately. Scale 0.5 gives 25 and 2,
                // because 2.5 truncates to 2.
                ImageProcessex.applyWeave(pixels, width, height, (int) (50.0f * scale), (int) (5.0f * scale), 1);
            } else {
                ImageProcessex.applyWeave(pixels, width, height, 50, 5, 1);
            }
        } else if (filterType == 402) {
            if (scaled) {
                ImageProcessex.applyLookThroughGlass(pixels, width, height, (int) (25.0f * scale));
            } else {
                ImageProcessex.applyLookThroughGlass(pixels, width, height, 25);
            }
        } else if (filterType == 403) {
            // intensity is passed unchanged as the native lens-flare value.
            ImageProcessex.applyLenFlare(pixels, width, height, intensity);
        } else if (filterType == 404) {
            // Intensity 11 and 12 select the haze routines. Any other value indexes the three
            // tables, so it must be 1 to 6, or the array read throws.
            if (intensity == 11) {
                ImageProcessex.applyHazeRemove(pixels, width, height);
            } else if (intensity == 12) {
                ImageProcessex.applyHazeBoxBlur(pixels, width, height);
            } else {
                ImageProcessex.applyAdaptHist(pixels, width, height, KERNEL_SIZES_A[intensity - 1],
                        KERNEL_SIZES_B[intensity - 1], 0.01f, FLAGS[intensity - 1]);
            }
        } else if (filterType == 405) {
            if (intensity == 1) {
                FilterModule.applyFilter(7, pixels, width, height);
            } else if (intensity == 2) {
                FilterModule.applyFilter(53, pixels, width, height);
            } else if (intensity == 3) {
                FilterModule.applyFilter(107, pixels, width, height);
            } else if (intensity == 1009) {
                // Intensity 1009 becomes effect 9 of EffectPackProcessor, whose bitmap is returned
                // at once, and the pixel array is discarded. Other intensities outside 1 to 3 give
                // an unchanged copy.
                return EffectPackProcessor.apply(context, intensity - 1000, bitmap);
            }
        } else if (filterType == 406) {
            // Type 406 ignores intensity and always uses one FilterModule preset.
            FilterModule.applyFilter(43, pixels, width, height);
        } else if (filterType == 407) {
            if (intensity == 1) {
                FilterModule.applyFilter(66, pixels, width, height);
            } else if (intensity == 2) {
                FilterModule.applyFilter(126, pixels, width, height);
            }
        } else if (filterType == 408) {
            if (intensity == 11) {
                FilterModule.applyFilter(95, pixels, width, height);
            } else {
                // Every intensity other than 11 is used as an index into WINDOW_SIZES, so it must
                // be 1 to 3.
                ImageProcessex.applyCrystalize(pixels, width, height, WINDOW_SIZES[intensity - 1]);
            }
        } else if (filterType == 201) {
            Log.d("effect-white", "start:" + intensity);
            if (intensity == 1) {
                // Type 201 selects one of six automatic level or colour routines by intensity.
                // Values outside 1 to 6 give an unchanged copy.
                ImageProcessex.applyAutoLevelEx(pixels, width, height, 0.001f);
            } else if (intensity == 2) {
                ImageProcessex.applyAutoLevelCv(pixels, width, height);
            } else if (intensity == 3) {
                ImageProcessex.applyAutoLevelCv3(pixels, width, height);
            } else if (intensity == 4) {
                ImageProcessex.applyAutoLevelCv4(pixels, width, height);
            } else if (intensity == 5) {
                ImageProcessex.applyAutoLevelEx5(pixels, width, height);
            } else if (intensity == 6) {
                ImageFilter.colorCorrect(pixels, width, height, 0.1f);
            }
        } else if (filterType == 203) {
            // intensity selects row intensity - 1 of ADJUST_PARAMS, so it must be 1 to 8. For
            // example, intensity 4 applies 0, -40 and 5.
            ImageAdjust.adjustHsl(pixels, width, height,
                    ADJUST_PARAMS[intensity - 1][0],
                    ADJUST_PARAMS[intensity - 1][1],
                    ADJUST_PARAMS[intensity - 1][2], 0);
        } else if (filterType == 205) {
            // intensity must be 1 to 6 for COLOR_VALUES. The density is the fixed DEFAULT_SIZE.
            ImageFilter.applyFilter(pixels, width, height,
                    COLOR_VALUES[intensity - 1], DEFAULT_SIZE, true);
        } else if (filterType == 209) {
            if (intensity == 1) {
                // Type 209 shares its first four routines with applyAdjustMode, but with fixed
                // settings: 1, 0.001, 0.02 and 0.2.
                ImageAdjust.histEqualize(pixels, width, height, 1);
            } else if (intensity == 2) {
                ImageProcessex.applyAutoLevelEx(pixels, width, height, 0.001f);
            } else if (intensity == 3) {
                ImageAdjust.enhanceLocalContrast(pixels, width, height, 0.02f, 1);
            } else if (intensity == 4) {
                ImageFilter.colorCorrect(pixels, width, height, 0.2f);
            } else if (intensity == 5) {
                ImageCvProcess.enhanceColor(pixels, width, height);
            } else if (intensity == 6) {
                ImageCvProcess.enhanceContrast(pixels, width, height);
            }
        } else if (filterType == 210) {
            // Below 10, intensity is the decolorize mode. From 10 up it is taken as a FilterModule
            // preset id itself.
            if (intensity < 10) {
                ImageProcessex.applyDecolorize(pixels, width, height, intensity);
            } else {
                FilterModule.applyFilter(intensity, pixels, width, height);
            }
        } else if (filterType == 212) {
            if (intensity == 1) {
                // Type 212 runs the same four sharpen routines as applyCvMode with
                // DEFAULT_STRENGTH, and 500 for the edge-preserving one.
                ImageCvProcess.sharpen(pixels, width, height);
            } else if (intensity == 2) {
                ImageProcessex.applyHighPassSharpen3(pixels, width, height, DEFAULT_STRENGTH);
            } else if (intensity == 3) {
                ImageCvProcess.sharpenMultiScale(pixels, width, height, DEFAULT_STRENGTH);
            } else if (intensity == 4) {
                ImageCvProcess.sharpenEpf(pixels, width, height, DEFAULT_STRENGTH, 500);
            }
        } else if (filterType != 308 && filterType != 300 && filterType != 301
                && filterType != 302 && filterType != 303 && filterType != 304
                && filterType != 305 && filterType != 306 && filterType != 307
                && filterType != 309 && filterType != 310 && filterType != 311) {
            // This block is reached by every type not handled above except 300 to 311, which take
            // the final else of the whole chain.
            if (filterType == 409) {
                // intensity is forwarded as the snow value, with a fixed 100.0.
                ImageProcessex.applySnowTexture(pixels, width, height, intensity, 100.0f);
            } else if (filterType == 410) {
                if (intensity == 11) {
                    ImageProcessex.applyLifeOrCqTexture(pixels, width, height, false, 100.0f);
                } else {
                    // Intensity 11 turns the flag off at full scale. Otherwise intensity 1 to 3
                    // picks 30, 70 or 100 from SCALE_LEVELS.
                    ImageProcessex.applyLifeOrCqTexture(pixels, width, height, true,
                            SCALE_LEVELS[intensity - 1]);
                }
            } else if (filterType == 411) {
                ImageProcessex.applyOilTexture(pixels, width, height, SCALE_LEVELS[intensity - 1]);
            } else if (filterType == 412) {
                if (intensity == 1) {
                    // Intensity 1 returns the FilterProcessor result directly. Other values draw a
                    // sketch with intensity - 1, so intensity 3 passes 2.
                    return FilterProcessor.process(context, new TextureEffect(context), bitmap);
                }
                ImageProcessex.applyPencilSketch(pixels, width, height, false, intensity - 1);
            } else if (filterType == 413) {
                ImageProcessex.applyOilPaint(pixels, width, height, RADII[intensity - 1]);
            } else if (filterType == 414) {
                ImageProcessex.applyLineDrawing(pixels, width, height, SIGMAS[intensity - 1]);
            } else if (filterType == 415) {
                // Type 415 handles intensity 11, 2 and 3. Intensity 1 matches none of them and
                // returns an unchanged copy.
                if (intensity == 11) {
                    ImageProcessex.applyGta5(pixels, width, height, 5, 50);
                } else if (intensity == 2) {
                    // This branch only runs for intensity 2, so it always reads the middle preset:
                    // 15, 0.8 and 6.
                    ImageProcessex.applyCoherence(pixels, width, height,
                            PRESETS[intensity - 1].size,
                            PRESETS[intensity - 1].sigma,
                            PRESETS[intensity - 1].iterations);
                } else if (intensity == 3) {
                    ImageCvProcess.abstraction(pixels, width, height, DEFAULT_STRENGTH);
                }
            } else if (filterType == 416) {
                if (intensity == 1) {
                    ImageProcessex.applyCvPencil(pixels, width, height, true);
                } else if (intensity == 2) {
                    ImageProcessex.applyCvPencil(pixels, width, height, false);
                }
            } else if (filterType != 204) {
                // Type 204 fails the test just above and skips every branch, so it returns an
                // unchanged copy.
                if (filterType == 206) {
                    if (intensity == 1) {
                        // Type 206 runs the guided-filter routines that applyColorMode uses, here
                        // at a fixed radius of 10.
                        ImageProcessex.applyGuidedFilter(pixels, width, height, 10);
                    } else if (intensity == 2) {
                        ImageProcessex.applyGuidedFilterRadius(pixels, width, height, 10, 300);
                    } else if (intensity == 3) {
                        ImageProcessex.applyGuidedFilterCv(pixels, width, height, 10, 0.01f);
                    } else if (intensity == 4) {
                        ImageProcessex.applyGuidedFilterFlat(pixels, width, height, 10);
                    }
                } else if (filterType == 213) {
                    if (intensity == 1) {
                        // Intensity 1 to 10 runs the blur list of applyByMode at strength 25. Here
                        // intensity 3 always uses the native Gaussian, and the motion blur gets
                        // angle 0.
                        ImageMath.blur(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 2) {
                        ImageMath.medianFilter(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 3) {
                        ImageMath.gaussianFilter(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 4) {
                        ImageProcessex.applyZoomBlur(pixels, width, height, DEFAULT_STRENGTH);
                                // centred on the middle of the picture
                    } else if (intensity == 5) {
                        ImageProcessex.applyRadialBlur(pixels, width, height, DEFAULT_STRENGTH,
                                width / 2, height / 2);
                    } else if (intensity == 6) {
                        ImageProcessex.applyBoxBlur(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 7) {
                        ImageProcessex.applyStackBlur(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 8) {
                        ImageProcessex.applyMotionBlur(pixels, width, height, 0, DEFAULT_STRENGTH);
                    } else if (intensity == 9) {
                        ImageAdjust.crossBlur(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 10) {
                        ImageAdjust.tiltBlur(pixels, width, height, DEFAULT_STRENGTH);
                    }
                } else if (filterType == 504) {
                    if (intensity == 2) {
                        // Type 504 posterizes to 4 levels for intensity 2. Any other intensity
                        // inverts the picture.
                        ImageAdjust.posterize(pixels, width, height, 4);
                    } else {
                        ImageAdjust.invert(pixels, width, height);
                    }
                } else if (filterType == 508) {
                    if (intensity == 1) {
                        // Type 508 repeats applyDirectional with the angle fixed at NONE.
                        // Intensity 1 to 4 selects the same four layouts.
                        ImageProcessex.applyPolar(pixels, width, height, NONE, true);
                    } else if (intensity == 2) {
                        // Reverse the pixel order (rotate by 180 degrees) before processing
                        int[] flipped = new int[pixels.length];
                        for (int i = 0; i < pixels.length; i++) {
                            // Index i moves to width*height - 1 - i, which turns the picture by
                            // 180 degrees. For a 3x2 picture, pixel 0 lands at 5 and pixel 5 at 0.
                            flipped[width * height - i - 1] = pixels[i];
                        }
                        ImageProcessex.applyPolar(flipped, width, height, NONE, true);
                        // The polar output stays in the reversed array, and that array becomes the
                        // picture wrapped at the end.
                        pixels = flipped;
                    } else if (intensity == 3) {
                        int size = Math.min(width, height);
                        int[] circle = new int[size * size];
                        // The circular layout writes into a square buffer whose side is the
                        // shorter edge. An 800x600 input returns a 600x600 bitmap, which is
                        // returned directly.
                        ImageCvProcess.polarCircle(pixels, width, height, circle, size, size, NONE, 1);
                        return Bitmap.createBitmap(circle, size, size, Bitmap.Config.ARGB_8888);
                    } else if (intensity == 4) {
                        ImageProcessex.applyPolar(pixels, width, height, NONE, false);
                    }
                } else if (filterType == 417) {
                    ImageAdjust.enhanceEdges(pixels, width, height, NONE);
                } else if (filterType != 514 && filterType != 1001 && filterType != 1002) {
                    if (filterType == 215) {
                        ImageAdjust.enhanceDetail(pixels, width, height);
                    } else if (filterType == 216) {
                        ImageAdjust.enhanceClarity(pixels, width, height);
                    } else if (filterType == 516) {
                        // cachedPixelCount is static and shared by all calls. prepareRipple runs
                        // again only when the product width*height differs from the last prepared
                        // one.
                        if (cachedPixelCount != width * height) {
                            ImageAdjust.prepareRipple(width, height);
                            cachedPixelCount = width * height;
                        }
                        // The ripple is centred on the middle of the picture with strength 25.
                        ImageAdjust.ripple(pixels, width, height, width / 2, height / 2, DEFAULT_STRENGTH);
                    } else if (filterType == 517) {
                        if (intensity == 1) {
                            // Type 517 picks guided filter, HDR tone map, CLAHE or retinex by
                            // intensity 1 to 4, each with fixed settings.
                            ImageProcessex.applyGuidedFilter(pixels, width, height, 50);
                        } else if (intensity == 2) {
                            ImageAdjust.hdrToneMap(pixels, width, height, 5.0f, 1.0f);
                        } else if (intensity == 3) {
                            ImageProcessex.applyClahe(pixels, width, height, 50, 50, DEFAULT_STRENGTH);
                        } else if (intensity == 4) {
                            ImageProcessex.applyRetinex(pixels, width, height, 50.0f);
                        }
                    } else if (filterType == 211) {
                        if (intensity == 1) {
                            // Type 211 cuts at 127 for intensity 1. Any other intensity dithers
                            // with value 4.
                            ImageAdjust.threshold(pixels, width, height, 127);
                        } else {
                            ImageAdjust.dither(pixels, width, height, 4);
                        }
                    } else if (filterType == 520) {
                        // Noise amount is fixed at 500, and the flag is true only when intensity
                        // is 1.
                        ImageAdjust.addNoise(pixels, width, height, 500, intensity == 1);
                    } else if (filterType == 523) {
                        // ToneEffect goes through FilterProcessor, and its bitmap is returned as
                        // it is, so the pixel array is not used.
                        return FilterProcessor.process(context, new ToneEffect(context), bitmap);
                    } else if (filterType == 509) {
                        ImageProcessex.applyRetinex(pixels, width, height, 1.0f);
                    }
                } else {
                    // intensity names the texture file. If loading gives null, the pixels stay as
                    // they are and an unchanged copy is returned.
                    Bitmap texture = loadTransfer(context, intensity);
                    if (texture != null) {
                        int texWidth = texture.getWidth();
                        int texHeight = texture.getHeight();
                        int[] texPixels = new int[texWidth * texHeight];
                        texture.getPixels(texPixels, 0, texWidth, 0, 0, texWidth, texHeight);
                        // The texture keeps its own size, and the native transfer receives both
                        // sets of dimensions.
                        ImageProcessex.applyColorTransfer(pixels, width, height, texPixels, texWidth, texHeight);
                    }
                }
            }
        } else {
            // For types 300 to 311, an intensity above 1000 selects effect pack intensity - 1000,
            // so 1005 gives 5. Otherwise intensity is the FilterModule preset id.
            if (intensity > 1000) {
                return EffectPackProcessor.apply(context, intensity - 1000, bitmap);
            }
            FilterModule.applyFilter(intensity, pixels, width, height);
        }

        // Reached by every branch that did not return early. Pixels left untouched by an unknown
        // intensity still produce a fresh copy.
        bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        return bitmap;
    }

    private static Bitmap loadTransfer(Context context, int index) {
        // The index is put into the asset path, so index 3 reads
        // texture/colorchange/transfer_3.jpg. Decoding is left to ImageProcessex.loadAssetBitmap.
        return ImageProcessex.loadAssetBitmap(context, "texture/colorchange/transfer_" + index + ".jpg");
    }

    /**
     * Single-effect helpers like this one return null, not the input, for a null or recycled
     * bitmap. Otherwise the native call edits a copy of the pixels, and a new ARGB_8888 bitmap is
     * returned.
     */
    public static Bitmap applyAdjustTriple(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.toneRange(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * mode 1 to 11 chooses the routine. value1 is the strength or radius, and value2 only the
     * motion-blur angle. Any other mode gives an unchanged copy.
     */
    public static Bitmap applyByMode(Context context, Bitmap bitmap, int value1, int value2, int mode) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        if (mode == 1) {
            ImageMath.blur(pixels, width, height, value1);
        } else if (mode == 2) {
            ImageMath.medianFilter(pixels, width, height, value1);
        } else if (mode == 3) {
            // Raised to the next odd number, so 10 becomes 11 while 11 stays 11. The native
            // Gaussian and the RenderScript radius below both use this odd value.
            if (value1 % 2 == 0) {
                value1++;
            }

            // Below API 18 the Gaussian runs natively on the pixel array. From API 18 this branch
            // does nothing here, and the blur happens in the step after the chain.
            if (Build.VERSION.SDK_INT < 18) {
                ImageMath.gaussianFilter(pixels, width, height, value1);
            }
        } else if (mode == 4) {
            ImageProcessex.applyZoomBlur(pixels, width, height, value1);
        } else if (mode == 5) {
            ImageProcessex.applyRadialBlur(pixels, width, height, value1, width / 2, height / 2);
        } else if (mode == 6) {
            ImageProcessex.applyBoxBlur(pixels, width, height, value1);
        } else if (mode == 7) {
            ImageProcessex.applyStackBlur(pixels, width, height, value1);
        } else if (mode == 8) {
            ImageProcessex.applyMotionBlur(pixels, width, height, value2, (float) value1);
        } else if (mode == 9) {
            ImageAdjust.crossBlur(pixels, width, height, value1);
        } else if (mode == 10) {
            ImageAdjust.tiltBlur(pixels, width, height, value1);
        } else if (mode == 11) {
            // Mode 11 adds mono noise at strength 25 and ignores both values.
            ImageAdjust.addNoise(pixels, width, height, DEFAULT_STRENGTH, true);
        }

        Bitmap result = null;
        // On API 18+ the mode 3 blur is done with RenderScript instead of the native call
        if (mode == 3 && Build.VERSION.SDK_INT >= 18) {
            // Half the odd size, truncated. Size 11 gives radius 5, and size 1 gives 0, which is
            // raised to 1. ScriptIntrinsicBlur accepts at most 25, reached with size 51.
            int radius = value1 / 2;
            if (radius < 1) {
                radius = 1;
            }
            // A mutable copy is needed, because applyRenderScriptBlur writes its result back into
            // the bitmap it gets. The input bitmap is left unchanged.
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            result = applyRenderScriptBlur(context, mutableBitmap, radius);
        } else {
            result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }

        return result;
    }

    /**
     * Blurs bitmap in place with ScriptIntrinsicBlur and returns the same object. Requires API 18,
     * with radius inside the range setRadius accepts. Where RenderScript cannot run (no RenderScript
     * support in the host), the same radius is blurred in Java with a stack blur.
     */
    @TargetApi(18)
    public static Bitmap applyRenderScriptBlur(Context context, Bitmap bitmap, float radius) {
        // Used only for the timing log at the end.
        long startTime = System.currentTimeMillis();
        RenderScript rs;
        try {
            rs = RenderScript.create(context);
        } catch (RuntimeException | LinkageError e) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            ImageProcessex.applyStackBlur(pixels, width, height, Math.round(radius));
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
        Allocation input = Allocation.createFromBitmap(rs, bitmap.copy(bitmap.getConfig(), false));
        Allocation output = Allocation.createFromBitmap(rs, bitmap);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, input.getElement());
        blur.setInput(input);
        blur.setRadius(radius);
        // A copy is the input, so no row is read again once blurred; the output shares bitmap, and
        // copyTo writes the blurred pixels back into bitmap, which therefore has to be mutable.
        blur.forEach(output);
        output.copyTo(bitmap);
        // The RenderScript context is released only on this normal path. An exception from the
        // allocations or the blur skips the release.
        rs.destroy();
        Log.d("demo3", "cost " + (System.currentTimeMillis() - startTime) + "ms");
        return bitmap;
    }

    /**
     * Runnable that calls listener.onBezierChangedHistogram with bitmap when it is run.
     */
    public static class FilterListenerTask implements Runnable {
        /**
         * Set once by the constructor and read when run executes on the main thread.
         */
        Bitmap bitmap;
        SeniorFilterListener listener;

        public FilterListenerTask(Bitmap bitmap, SeniorFilterListener listener) {
            this.bitmap = bitmap;
            this.listener = listener;
        }

        @Override
        public void run() {
            this.listener.onBezierChangedHistogram(this.bitmap);
        }
    }

    /**
     * Positional settings for ImageProcessex.applyCoherence: size, sigma and iterations, in the
     * order they are passed.
     */
    public static class FilterParams {
        public int size;
        public float sigma;
        public int iterations;

        FilterParams(int size, float sigma, int iterations) {
            this.size = size;
            this.sigma = sigma;
            this.iterations = iterations;
        }
    }

    // Pixel count the native vignette buffers were last prepared for
    private static int cachedPixelCount = 0;

    /**
     * param1 and param2 follow a fixed 600, and flag is the last argument of ImageFilter.process.
     * Filter types 400 and 419 use the same call with 50 and 5.
     */
    public static Bitmap applyFilterWithFlag(Bitmap bitmap, int param1, int param2, boolean flag) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageFilter.process(pixels, width, height, 600, param1, param2, flag);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Delivers the rendered bitmap, possibly null, to onFinish on whatever thread runs it.
     * RenderTask posts it to the main looper.
     */
    public static class EffectCallbackTask implements Runnable {
        Bitmap bitmap;
        EffectCallback callback;

        public EffectCallbackTask(Bitmap bitmap, EffectCallback callback) {
            this.bitmap = bitmap;
            this.callback = callback;
        }

        @Override
        public void run() {
            this.callback.onFinish(this.bitmap);
        }
    }

    public static Bitmap applyWeaveEffect(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageProcessex.applyWeave(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Runs ImageAdjust.dither with param1 as its value. Filter type 211 uses the same call with 4.
     */
    public static Bitmap applyAdjustOne(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.dither(pixels, width, height, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * param1 is the cut-off for ImageAdjust.threshold.
     */
    public static Bitmap applyAdjustTwo(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.threshold(pixels, width, height, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyClaheEffect(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageProcessex.applyClahe(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyCvBlend(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageCvProcess.unsharpMask(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyCvOne(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageCvProcess.abstraction(pixels, width, height, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyCvMode(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param3 selects the sharpen routine. Mode 1 reads no parameter, modes 2 and 3 read only
        // param1, and mode 4 reads both. Other values give an unchanged copy.
        if (param3 == 1) {
            ImageCvProcess.sharpen(pixels, width, height);
        } else if (param3 == 2) {
            ImageProcessex.applyHighPassSharpen3(pixels, width, height, param1);
        } else if (param3 == 3) {
            ImageCvProcess.sharpenMultiScale(pixels, width, height, param1);
        } else if (param3 == 4) {
            ImageCvProcess.sharpenEpf(pixels, width, height, param1, param2);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyLookThrough(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageProcessex.applyLookThroughGlass(pixels, width, height, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustFlag(Bitmap bitmap, int param1, boolean flag) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.addNoise(pixels, width, height, param1, flag);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyCvEdge(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The user's strength and centre coordinates are interleaved with fixed values 20 and 75
        // in the vignette call.
        ImageCvProcess.vignette(pixels, width, height, param1, 20, 75, param2, param3, 20, 75);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustNegative(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The value is negated before the temperature call, so 15 is applied as -15.
        ImageAdjust.temperature(pixels, width, height, -param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyFilterByPreset(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param1 must be 1 to 6 to index COLOR_VALUES, and param2 becomes the density.
        ImageFilter.applyFilter(pixels, width, height, COLOR_VALUES[param1 - 1], param2, true);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyRetinexFloat(Bitmap bitmap, float factor) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageProcessex.applyRetinex(pixels, width, height, factor);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap copyBitmap(Bitmap bitmap, int param1, int param2, int param3, int param4) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Returns an ARGB_8888 copy built from the pixels, with no effect applied.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applySkinImage(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The fixed first mode 1 precedes param1 and param2 in ImageProcess.skinImage.
        ImageProcess.skinImage(pixels, width, height, 1, param1, param2);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyDirectional(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param2 selects the layout and param1 is the angle. Mode 3 returns a square of side
        // min(width, height), and an unknown mode returns an unchanged copy.
        if (param2 == 1) {
            ImageProcessex.applyPolar(pixels, width, height, param1, true);
        } else if (param2 == 2) {
            int[] flipped = new int[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                // Reversing the index order turns the picture by 180 degrees before the polar
                // transform, and the reversed array is kept as the result.
                flipped[width * height - i - 1] = pixels[i];
            }
            ImageProcessex.applyPolar(flipped, width, height, param1, true);
            pixels = flipped;
        } else if (param2 == 4) {
            ImageProcessex.applyPolar(pixels, width, height, param1, false);
        } else if (param2 == 3) {
            int size = Math.min(width, height);
            int[] circle = new int[size * size];
            ImageCvProcess.polarCircle(pixels, width, height, circle, size, size, param1, 1);
            return Bitmap.createBitmap(circle, size, size, Bitmap.Config.ARGB_8888);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyLevelChannels(Bitmap bitmap,
            int r0, float r1, int r2, int r3, int r4,
            int g0, float g1, int g2, int g3, int g4,
            int b0, float b1, int b2, int b3, int b4,
            int a0, float a1, int a2, int a3, int a4) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each channel is skipped when its five values equal 0, 1.0, 255, 0, 255. For example, a
        // red group of 10, 1.0, 255, 0, 255 runs one levels pass, while an untouched group costs
        // nothing. The passes run in the order 3, 2, 1, 0 on the same array.
        if (r0 != 0 || r2 != 255 || r3 != 0 || r4 != 255 || r1 != 1.0f) {
            ImageAdjust.levels(pixels, width, height, r0, r1, r2, r3, r4, 3);
        }
        if (g0 != 0 || g2 != 255 || g3 != 0 || g4 != 255 || g1 != 1.0f) {
            ImageAdjust.levels(pixels, width, height, g0, g1, g2, g3, g4, 2);
        }
        if (b0 != 0 || b2 != 255 || b3 != 0 || b4 != 255 || b1 != 1.0f) {
            ImageAdjust.levels(pixels, width, height, b0, b1, b2, b3, b4, 1);
        }
        if (a0 != 0 || a2 != 255 || a3 != 0 || a4 != 255 || a1 != 1.0f) {
            ImageAdjust.levels(pixels, width, height, a0, a1, a2, a3, a4, 0);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applySoftGlowEffect(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageProcessex.applySoftGlow(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyKaleidoscopeMode(Bitmap bitmap, int param1, int param2, int param3, int param4) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Argument order differs from the method's: param2, param3 and param4 come first, then
        // NONE, and param1 goes last.
        ImageProcessex.applyKaleidoscope(pixels, width, height, param2, param3, param4, NONE, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustMode(Bitmap bitmap, int param1, float param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param1 1 to 4 selects the routine. Only mode 1 truncates param2 to an int, for example
        // 2.9 to 2. Other modes return an unchanged copy.
        if (param1 == 1) {
            ImageAdjust.histEqualize(pixels, width, height, (int) param2);
        } else if (param1 == 2) {
            ImageProcessex.applyAutoLevelEx(pixels, width, height, param2);
        } else if (param1 == 3) {
            ImageAdjust.enhanceLocalContrast(pixels, width, height, param2, 1);
        } else if (param1 == 4) {
            ImageFilter.colorCorrect(pixels, width, height, param2);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Loads an overlay, applies param3 to it, flips and rotates it, centre-crops it to the target
     * aspect and hands it to the native blend with param2. When param1 is 0 the overlay comes
     * through ImageProcessex.loadAssetBitmap(context, path); otherwise it is decoded from the file system.
     * Returns null when the bitmap or the overlay cannot be used.
     */
    public static Bitmap applyOverlayFile(Context context, Bitmap bitmap, String filePath, int param1,
            boolean flipH, boolean flipV, int rotation, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // The ImageAdjust.init call runs before adjustHsl touches the overlay.
        ImageAdjust.init(context);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap overlay;
        // param1 0 reads the overlay as an asset, and any other value decodes filePath from the
        // file system. A failed decode leads to the null return at the end.
        if (param1 == 0) {
            overlay = ImageProcessex.loadAssetBitmap(context, filePath);
        } else {
            overlay = BitmapFactory.decodeFile(filePath);
        }
        if (overlay != null) {
            int overlayWidth = overlay.getWidth();
            int overlayHeight = overlay.getHeight();
            int[] overlayPixels = new int[overlayWidth * overlayHeight];
            overlay.getPixels(overlayPixels, 0, overlayWidth, 0, 0, overlayWidth, overlayHeight);
            // param3 fills the first adjustHsl slot, the one the hsl launcher uses for hue. The
            // other adjustments stay at 0.
            ImageAdjust.adjustHsl(overlayPixels, overlayWidth, overlayHeight, param3, 0, 0, 0);
            overlay = Bitmap.createBitmap(overlayPixels, overlayWidth, overlayHeight, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            // The flips are composed before the rotation. With filtering on, a rotation other than
            // a multiple of 90 degrees enlarges the bitmap to the rotated bounds.
            if (flipH) {
                matrix.postScale(-1.0f, 1.0f);
            }
            if (flipV) {
                matrix.postScale(1.0f, -1.0f);
            }
            if (rotation != 0) {
                matrix.postRotate((float) rotation);
            }
            Bitmap transformed = Bitmap.createBitmap(overlay, 0, 0, overlayWidth, overlayHeight, matrix, true);
            int tWidth = transformed.getWidth();
            int tHeight = transformed.getHeight();
            float targetRatio = (float) width / (float) height;
            float sourceRatio = (float) tWidth / (float) tHeight;
            int cropW;
            int cropH;
            // Centre crop to the target aspect. A 1000x500 target with an 800x800 overlay has
            // ratios 2.0 and 1.0, so the crop is 800x400 starting at (0, 200).
            if (targetRatio > sourceRatio) {
                cropW = tWidth;
                cropH = (int) (tWidth / targetRatio);
            } else {
                cropW = (int) (tHeight * targetRatio);
                cropH = tHeight;
            }
            int cropX = (tWidth - cropW) / 2;
            int cropY = (tHeight - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(transformed, cropX, cropY, cropW, cropH);
            int cWidth = cropped.getWidth();
            int cHeight = cropped.getHeight();
            int[] croppedPixels = new int[cWidth * cHeight];
            cropped.getPixels(croppedPixels, 0, cWidth, 0, 0, cWidth, cHeight);
            // The crop is passed at its own size, not scaled to the picture. mixPixels receives
            // both sets of dimensions and param2.
            ImageProcessex.mixPixels(pixels, width, height, croppedPixels, cWidth, cHeight, param2);
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return null;
    }

    public static Bitmap applyOverlayFileBlend(Context context, Bitmap bitmap, String filePath, int param1,
            boolean flipH, boolean flipV, int rotation, int param2, int param3, ImageMath.BlendMode blendMode) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ImageAdjust.init(context);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap overlay;
        if (param1 == 0) {
            overlay = ImageProcessex.loadAssetBitmap(context, filePath);
        } else {
            overlay = BitmapFactory.decodeFile(filePath);
        }
        if (overlay != null) {
            int overlayWidth = overlay.getWidth();
            int overlayHeight = overlay.getHeight();
            int[] overlayPixels = new int[overlayWidth * overlayHeight];
            overlay.getPixels(overlayPixels, 0, overlayWidth, 0, 0, overlayWidth, overlayHeight);
            ImageAdjust.adjustHsl(overlayPixels, overlayWidth, overlayHeight, param3, 0, 0, 0);
            overlay = Bitmap.createBitmap(overlayPixels, overlayWidth, overlayHeight, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            if (flipH) {
                matrix.postScale(-1.0f, 1.0f);
            }
            if (flipV) {
                matrix.postScale(1.0f, -1.0f);
            }
            if (rotation != 0) {
                matrix.postRotate((float) rotation);
            }
            Bitmap transformed = Bitmap.createBitmap(overlay, 0, 0, overlayWidth, overlayHeight, matrix, true);
            int tWidth = transformed.getWidth();
            int tHeight = transformed.getHeight();
            float targetRatio = (float) width / (float) height;
            float sourceRatio = (float) tWidth / (float) tHeight;
            int cropW;
            int cropH;
            if (targetRatio > sourceRatio) {
                cropW = tWidth;
                cropH = (int) (tWidth / targetRatio);
            } else {
                cropW = (int) (tHeight * targetRatio);
                cropH = tHeight;
            }
            int cropX = (tWidth - cropW) / 2;
            int cropY = (tHeight - cropH) / 2;
            Bitmap cropped = Bitmap.createBitmap(transformed, cropX, cropY, cropW, cropH);
            // Unlike applyOverlayFile, the crop is scaled without filtering to exactly width x
            // height, so both arrays have the same length for blendGramEx.
            cropped = Bitmap.createScaledBitmap(cropped, width, height, false);
            int[] croppedPixels = new int[width * height];
            cropped.getPixels(croppedPixels, 0, width, 0, 0, width, height);
            // croppedPixels is passed as both the overlay and the destination, and the returned
            // picture is built from that array after the blend.
            ImageMath.blendGramEx(pixels, width, height, croppedPixels, croppedPixels, blendMode, param2);
            return Bitmap.createBitmap(croppedPixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return null;
    }

    /**
     * param1, param2 and param3 fill the three adjustHsl slots in order, with a trailing 0.
     */
    public static Bitmap applyAdjustAlt(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.adjustHsl(pixels, width, height, param1, param2, param3, 0);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustById(int effectId, Bitmap bitmap, int intensity) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Types 208 and 504 both posterize with intensity as the level count. An unknown id
        // returns an unchanged copy.
        if (effectId == 208) {
            ImageAdjust.posterize(pixels, width, height, intensity);
        } else {
            if (effectId == 504) {
                ImageAdjust.posterize(pixels, width, height, intensity);
            } else if (effectId == 207) {
                ImageAdjust.saturation(pixels, width, height, intensity);
            } else if (effectId == 211) {
                ImageAdjust.threshold(pixels, width, height, intensity);
            } else if (effectId == 202) {
                // The value is divided by ten, so intensity 5 corrects with 0.5.
                ImageFilter.colorCorrect(pixels, width, height, intensity / 10.0f);
            } else if (effectId == 503) {
                // Ruddy is applied with intensity and the flag off.
                ImageFilter.ruddy(pixels, width, height, intensity, false);
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyColorBalanceMasks(Bitmap bitmap, int[] shadowParams, int[] midtoneParams, int[] highlightParams, boolean luminosity) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each array holds red, green and blue for one tonal range. luminosity is passed to the
        // native balance unchanged.
        ImageProcessex.applyColorBalance(pixels, width, height, shadowParams, midtoneParams, highlightParams, luminosity);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAutoLevelLevels(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param1 and param2 go unchanged to the native auto level.
        ImageProcessex.applyAutoLevelExLevels(pixels, width, height, param1, param2);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustPair(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Exposure and gamma come first, then equalisation works on the exposed pixels.
        ImageAdjust.exposure(pixels, width, height, param1, param2);
        ImageAdjust.equalize(pixels, width, height, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyTemperatureVibrance(Bitmap bitmap, int vibrance, int temperature) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Temperature is applied before vibrance on the same array.
        ImageProcessex.applyTemperature(pixels, width, height, temperature);
        ImageProcessex.applyVibrance(pixels, width, height, vibrance);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyLightMode(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param3 selects the routine, and mode 3 matches none, so it returns an unchanged copy.
        if (param3 == 1) {
            ImageProcessex.applyGuidedFilter(pixels, width, height, param1);
        } else if (param3 == 2) {
            // Bias is reversed and scaled, and saturation is scaled from a percentage. Bias 30 and
            // saturation 50 give 7.0 and 0.75.
            ImageAdjust.hdrToneMap(pixels, width, height, (100 - param1) * 0.1f, 1.5f * (param2 / 100.0f));
        } else if (param3 == 4) {
            ImageProcessex.applyRetinex(pixels, width, height, (float) param1);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyColorMode(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Only mode 1 reads param2. Mode 4 converts param1 to the retinex factor.
        if (param3 == 1) {
            ImageProcessex.applyGuidedFilterRadius(pixels, width, height, param1, param2);
        } else if (param3 == 2) {
            ImageProcessex.applyGuidedFilterCv(pixels, width, height, param1, 0.01f);
        } else if (param3 == 3) {
            ImageProcessex.applyGuidedFilterFlat(pixels, width, height, param1);
        } else if (param3 == 4) {
            ImageProcessex.applyRetinex(pixels, width, height, (float) param1);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyColorMatrix(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Draws the original through a colour filter into a new blank ARGB_8888 bitmap of the same
        // size, so the input is never changed.
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), height, Bitmap.Config.ARGB_8888);
        ColorMatrix colorMatrix = new ColorMatrix();
        // param1 is applied to the matrix before param2, and both edit the same ColorMatrix, so
        // one draw applies both.
        AttrIndex.adjustBrightness(colorMatrix, param1);
        AttrIndex.adjustContrast(colorMatrix, param2);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return result;
    }

    public static Bitmap applyBlendDefault(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Draws the histogram into a 1024x256 bitmap with channel code 4, the same code
        // applyColorTint uses for channel 0.
        return ImageMath.buildHistogramCurveBitmap(pixels, width, height, 1024, 256, 4, -1);
    }

    public static Bitmap applyColorTint(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The panel's channel is mapped to the native code and colour: 0 gives code 4 in white, 3
        // gives 2 in red, 2 gives 1 in green, and 1 gives 0 in blue. The alpha is param2 in each
        // case.
        if (param1 == 0) {
            return ImageMath.buildHistogramCurveBitmap(pixels, width, height, 512, 256, 4, Color.argb(param2, 255, 255, 255));
        }
        if (param1 == 3) {
            return ImageMath.buildHistogramCurveBitmap(pixels, width, height, 512, 256, 2, Color.argb(param2, 255, 0, 0));
        }
        if (param1 == 2) {
            return ImageMath.buildHistogramCurveBitmap(pixels, width, height, 512, 256, 1, Color.argb(param2, 0, 255, 0));
        }
        if (param1 == 1) {
            return ImageMath.buildHistogramCurveBitmap(pixels, width, height, 512, 256, 0, Color.argb(param2, 0, 0, 255));
        }
        // Channels outside 0 to 3 get no histogram.
        return null;
    }
}
