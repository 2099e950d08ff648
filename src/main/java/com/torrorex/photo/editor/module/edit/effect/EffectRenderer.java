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
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.torrorex.photo.editor.render.filter.TextureEffect;
import com.torrorex.photo.editor.render.filter.ToneEffect;
import com.torrorex.photo.editor.render.processor.EffectPackProcessor;
import com.torrorex.photo.editor.render.processor.FilterProcessor;
import com.torrorex.photo.editor.manager.FilterRepository;
import com.torrorex.photo.editor.model.FilterInfo2;
import com.torrorex.photo.editor.module.senior.callback.EffectCallback;
import com.torrorex.photo.editor.module.senior.callback.SeniorFilterListener;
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
     * Passed as the int argument to several native calls in applyFilterByType and
     * applyKaleidoscopeMode.
     */
    public static final int NONE = 0;

    /**
     * Strength used by the fixed-preset branches of applyFilterByType.
     */
    public static final int DEFAULT_STRENGTH = 25;
    public static final int DEFAULT_SIZE = 32;

    /**
     * Indexed by intensity - 1 for filter types 410 and 411, so valid intensities are 1 to 3.
     */
    public static final float[] SCALE_LEVELS = {30.0f, 70.0f, 100.0f};

    /**
     * Indexed by intensity - 1 for filter type 413.
     */
    public static final int[] RADII = {3, 6, 10};
    /**
     * Indexed by intensity - 1 for filter type 414.
     */
    public static float[] SIGMAS = {0.5f, 1.0f, 3.0f};

    /**
     * Indexed by intensity - 1 for filter type 415; only the row at index 1 is read.
     */
    public static final FilterParams[] PRESETS = {
        new FilterParams(9, 0.6f, 4),
        new FilterParams(15, 0.8f, 6),
        new FilterParams(31, 1.0f, 8)
    };

    /**
     * Indexed by intensity - 1 for filter type 203, so valid intensities are 1 to 8.
     */
    public static final int[][] ADJUST_PARAMS = {
        {215, 25, 0}, {0, 30, 0}, {0, 10, 0}, {0, -40, 5},
        {5, 20, 0}, {35, 25, 0}, {0, 50, 0}, {5, 20, 0}
    };

    public static final int[][] FILTER_PARAMS = {
        {300, 50, 1}, {500, 50, 2}, {600, 50, 3}, {800, 50, 3}, {900, 50, 4}
    };

    /**
     * Indexed by intensity - 1 for filter type 205 and by param1 - 1 in applyFilterByPreset, so
     * valid values are 1 to 6.
     */
    public static final int[] COLOR_VALUES = {
        0x8AEC, 0x96FA, 0xB1EB, 0xFF6D00, 0xFF5D00, 0xFFB500
    };

    /**
     * Indexed by intensity - 1 for filter type 408.
     */
    public static final int[] WINDOW_SIZES = {5, 10, 15};

    /**
     * KERNEL_SIZES_A, KERNEL_SIZES_B and FLAGS are read with the same index for filter type 404,
     * so all three must keep the same length.
     */
    public static final int[] KERNEL_SIZES_A = {1, 1, 3, 3, 5, 5};
    public static final int[] KERNEL_SIZES_B = {1, 1, 3, 3, 5, 5};
    public static final boolean[] FLAGS = {false, true, false, true, false, true};

    /**
     * Each launcher below that takes an EffectCallback calls onStart synchronously on the caller's
     * thread before starting its task.
     */
    public static void loadAsset(Context context, EffectCallback callback,
            int effectId, Bitmap bitmap, int mode) {
        callback.onStart();
        AssetLoader task = new AssetLoader(context, bitmap, effectId, mode, callback);
        task.start();
    }

    public static void overlayImageFile(Context context, EffectCallback callback,
            Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
            int rotation, int blendMode, int intensity) {
        callback.onStart();
        OverlayImageFileTask task = new OverlayImageFileTask(context, bitmap,
                filePath, type, flipH, flipV, rotation, blendMode, intensity, callback);
        task.start();
    }

    public static void overlayImageFileBlend(Context context, EffectCallback callback,
            Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
            int rotation, int intensity, int alpha, ImageMath.BlendMode blendMode) {
        callback.onStart();
        OverlayImageFileBlendTask task = new OverlayImageFileBlendTask(context, bitmap,
                filePath, type, flipH, flipV, rotation, intensity, alpha, blendMode, callback);
        task.start();
    }

    public static void runTexture(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int strength, int variant) {
        callback.onStart();
        TextureTask task = new TextureTask(bitmap, mode, strength, variant, context, callback);
        task.start();
    }

    public static void runSkin(Context context, EffectCallback callback,
            int faceType, Bitmap bitmap, int smoothness) {
        callback.onStart();
        SkinTask task = new SkinTask(faceType, bitmap, smoothness, context, callback);
        task.start();
    }

    public static void runColorBalance(Context context, EffectCallback callback,
            Bitmap bitmap, int[] shadowRGB, int[] midtoneRGB, int[] highlightRGB,
            boolean luminosity) {
        callback.onStart();
        ColorBalanceTask task = new ColorBalanceTask(bitmap, shadowRGB, midtoneRGB,
                highlightRGB, luminosity, context, callback);
        task.start();
    }

    public static void runAutoLevel(Context context, EffectCallback callback,
            Bitmap bitmap, int lowBound, int highBound) {
        callback.onStart();
        AutoLevelTask task = new AutoLevelTask(bitmap, lowBound, highBound, context, callback);
        task.start();
    }

    public static void runAdjustFloat(Context context, EffectCallback callback,
            Bitmap bitmap, float factor) {
        callback.onStart();
        AdjustFloatTask task = new AdjustFloatTask(bitmap, factor, context, callback);
        task.start();
    }

    public static void runBlur(Context context, EffectCallback callback,
            Bitmap bitmap, int type, int radiusOuter, int blendRatio) {
        callback.onStart();
        BlurTask task = new BlurTask(bitmap, type, radiusOuter, blendRatio, context, callback);
        task.start();
    }

    public static void runSoft(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int radius, int intensity) {
        callback.onStart();
        SoftTask task = new SoftTask(bitmap, mode, radius, intensity, context, callback);
        task.start();
    }

    public static void runSharpen(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int intensity) {
        callback.onStart();
        SharpenTask task = new SharpenTask(bitmap, mode, intensity, context, callback);
        task.start();
    }

    public static void runGlow(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int radius, int intensity) {
        callback.onStart();
        GlowTask task = new GlowTask(bitmap, mode, radius, intensity, context, callback);
        task.start();
    }

    public static void detectFaces(Context context, EffectCallback callback,
            Bitmap bitmap, int maxFaces, int minFaceSize) {
        callback.onStart();
        FaceDetector2 task = new FaceDetector2(bitmap, maxFaces, minFaceSize, context, callback);
        task.start();
    }

    /**
     * The listener-based variants send no start notification.
     */
    public static void findFaces(Context context, SeniorFilterListener listener, Bitmap bitmap) {
        FaceFinder task = new FaceFinder(bitmap, context, listener);
        task.start();
    }

    public static void detectFacesWithQuality(Context context, SeniorFilterListener listener,
            Bitmap bitmap, int quality) {
        // Uses a fixed scale of 80.
        detectFacesWithScale(context, listener, bitmap, quality, 80);
    }

    public static void detectFacesWithScale(Context context, SeniorFilterListener listener,
            Bitmap bitmap, int quality, int scale) {
        DetectFacesWithScaleTask task = new DetectFacesWithScaleTask(bitmap, quality, scale,
                context, listener);
        task.start();
    }

    public static void runFloatAdjust(Context context, EffectCallback callback,
            Bitmap bitmap, int type, float level) {
        callback.onStart();
        FloatAdjustTask task = new FloatAdjustTask(bitmap, type, level, context, callback);
        task.start();
    }

    public static void runBlendRange(Context context, EffectCallback callback,
            Bitmap bitmap, int startLevel, int endLevel, int blendMode, int opacity) {
        callback.onStart();
        BlendRangeTask task = new BlendRangeTask(bitmap, startLevel, endLevel, blendMode, opacity,
                context, callback);
        task.start();
    }

    public static void runLevels(Context context, EffectCallback callback,
            Bitmap bitmap, int channel, int blackPoint) {
        callback.onStart();
        // The task constructor takes blackPoint before channel, the reverse of this method's
        // parameter order.
        LevelsTask task = new LevelsTask(bitmap, blackPoint, channel, context, callback);
        task.start();
    }

    public static void runMix3(Context context, EffectCallback callback,
            Bitmap bitmap, int radius, int cellSize, int colorCount) {
        callback.onStart();
        Mix3Task task = new Mix3Task(bitmap, radius, cellSize, colorCount, context, callback);
        task.start();
    }

    public static void runTone(Context context, EffectCallback callback,
            Bitmap bitmap, int outputLevels, int tolerance) {
        callback.onStart();
        ToneTask task = new ToneTask(bitmap, outputLevels, tolerance, context, callback);
        task.start();
    }

    public static void runCurves(Context context, EffectCallback callback, Bitmap bitmap,
            int bx1, float ay1, int cx1, int ax1, int by1,
            int bx2, float ay2, int cx2, int ax2, int by2,
            int bx3, float ay3, int cx3, int ax3, int by3,
            int bx4, float ay4, int cx4, int ax4, int by4) {
        callback.onStart();
        CurvesTask task = new CurvesTask(bitmap, bx1, ay1, cx1, ax1, by1,
                bx2, ay2, cx2, ax2, by2, bx3, ay3, cx3, ax3, by3,
                bx4, ay4, cx4, ax4, by4, context, callback);
        task.start();
    }

    public static void runEdge(Context context, EffectCallback callback,
            Bitmap bitmap, int threshold) {
        callback.onStart();
        EdgeTask task = new EdgeTask(bitmap, threshold, context, callback);
        task.start();
    }

    public static void runWarp(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int intensity) {
        callback.onStart();
        WarpTask task = new WarpTask(bitmap, mode, intensity, context, callback);
        task.start();
    }

    public static void runFilterId(Context context, EffectCallback callback,
            Bitmap bitmap, int width, int height, int filterId) {
        callback.onStart();
        FilterIdTask task = new FilterIdTask(bitmap, width, height, filterId, context, callback);
        task.start();
    }

    public static void runPolar(Context context, EffectCallback callback,
            Bitmap bitmap, int type, int strength, int radius) {
        callback.onStart();
        PolarTask task = new PolarTask(bitmap, type, strength, radius, context, callback);
        task.start();
    }

    public static void runVignette(Context context, EffectCallback callback,
            Bitmap bitmap, int strength, int focusSize, int centerX) {
        callback.onStart();
        VignetteTask task = new VignetteTask(context, bitmap, strength, focusSize, centerX, callback);
        task.start();
    }

    public static void runHaze(Context context, EffectCallback callback,
            Bitmap bitmap, int brightness, int threshold, boolean preserveEdges) {
        callback.onStart();
        HazeTask task = new HazeTask(bitmap, brightness, threshold, preserveEdges, context, callback);
        task.start();
    }

    public static void runSmooth(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int radius, int intensity) {
        callback.onStart();
        SmoothTask task = new SmoothTask(bitmap, mode, radius, intensity, context, callback);
        task.start();
    }

    public static void runCrop(Context context, EffectCallback callback,
            Bitmap bitmap, int mirrorMode) {
        callback.onStart();
        CropTask task = new CropTask(bitmap, mirrorMode, context, callback);
        task.start();
    }

    public static void runBilateral(Context context, EffectCallback callback,
            Bitmap bitmap, int level, boolean preserveColor) {
        callback.onStart();
        BilateralTask task = new BilateralTask(bitmap, level, preserveColor, context, callback);
        task.start();
    }

    public static void runSketch(Context context, EffectCallback callback,
            Bitmap bitmap, int invert) {
        callback.onStart();
        SketchTask task = new SketchTask(bitmap, invert, context, callback);
        task.start();
    }

    public static void runOil(Context context, EffectCallback callback,
            Bitmap bitmap, int type) {
        callback.onStart();
        OilTask task = new OilTask(bitmap, type, context, callback);
        task.start();
    }

    public static void runLight(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int threshold, int intensity) {
        callback.onStart();
        LightTask task = new LightTask(bitmap, mode, threshold, intensity, context, callback);
        task.start();
    }

    public static void runColor(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int radius, int variant) {
        callback.onStart();
        ColorTask task = new ColorTask(bitmap, mode, radius, variant, context, callback);
        task.start();
    }

    public static void runStyle(Context context, EffectCallback callback,
            Bitmap bitmap, int passes) {
        callback.onStart();
        StyleTask task = new StyleTask(bitmap, passes, context, callback);
        task.start();
    }

    public static void runEnhance(Context context, EffectCallback callback,
            Bitmap bitmap, int mode, int factor, int maxIntensity) {
        callback.onStart();
        EnhanceTask task = new EnhanceTask(bitmap, mode, factor, maxIntensity, context, callback);
        task.start();
    }

    public static Bitmap applyFilter(Context context, Bitmap bitmap, int filterType, int intensity) {
        return applyFilterByType(context, bitmap, filterType, intensity, false, 1.0f);
    }

    public static Bitmap applyFilterScaled(Context context, Bitmap bitmap, int filterType,
            int intensity, float scale) {
        return applyFilterByType(context, bitmap, filterType, intensity, true, scale);
    }

    /**
     * Applies the preset chosen by filterType. Intensity mostly picks a sub-mode or a table row,
     * so its valid range depends on the type. The scaled flag only affects types 400, 419, 401 and
     * 402, where it multiplies their fixed parameters by scale.
     */
    public static Bitmap applyFilterByType(Context context, Bitmap bitmap, int filterType,
            int intensity, boolean scaled, float scale) {
        // Null, recycled or negative-intensity input comes back as the same object rather than
        // null, unlike the other helpers in this class.
        if (bitmap == null || bitmap.isRecycled() || intensity < 0) {
            return bitmap;
        }

        // Type 102 uses intensity as an index into the repository's filter list. An index at or
        // past the end, or an entry without a filter, returns the input unchanged.
        if (filterType == 102) {
            List<FilterInfo2> filters = FilterRepository.getInstance().getFilters(context);
            if (filters != null && !filters.isEmpty() && intensity < filters.size()) {
                FilterInfo2 filterInfo = filters.get(intensity);
                if (filterInfo != null && filterInfo.filter != null) {
                    return FilterProcessor.apply(context, filterInfo.filter, bitmap);
                }
            }
            return bitmap;
        }

        // The pixels are copied out row by row with stride width. Apart from the early returns,
        // every branch ends in a new ARGB_8888 bitmap built from this array, and the input bitmap
        // is never written.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        if (filterType == 400) {
            // The scaled variant multiplies the fixed 600 and truncates: scale 0.5 gives 300,
            // scale 1.5 gives 900.
            if (scaled) {
                ImageFilter.a(pixels, width, height, (int) (600.0f * scale), 50.0f, 5, false);
            } else {
                ImageFilter.a(pixels, width, height, 600, 50.0f, 5, false);
            }
        } else if (filterType == 419) {
            if (scaled) {
                ImageFilter.a(pixels, width, height, (int) (600.0f * scale), 50.0f, 5, true);
            } else {
                ImageFilter.a(pixels, width, height, 600, 50.0f, 5, true);
            }
        } else if (filterType == 401) {
            if (scaled) {
                // Both values are truncated separately, so scale 0.5 gives 25 and 2.
                ImageProcessex.a(pixels, width, height, (int) (50.0f * scale), (int) (5.0f * scale), 1);
            } else {
                ImageProcessex.a(pixels, width, height, 50, 5, 1);
            }
        } else if (filterType == 402) {
            if (scaled) {
                ImageProcessex.c(pixels, width, height, (int) (25.0f * scale));
            } else {
                ImageProcessex.c(pixels, width, height, 25);
            }
        } else if (filterType == 403) {
            ImageProcessex.d(pixels, width, height, intensity);
        } else if (filterType == 404) {
            // 11 and 12 are separate modes. Any other intensity indexes the six-entry tables, so
            // it must be 1 to 6; intensity 4 gives sizes 3 and 3 with the flag set.
            if (intensity == 11) {
                ImageProcessex.b(pixels, width, height);
            } else if (intensity == 12) {
                ImageProcessex.l(pixels, width, height);
            } else {
                ImageProcessex.a(pixels, width, height, KERNEL_SIZES_A[intensity - 1],
                        KERNEL_SIZES_B[intensity - 1], 0.01f, FLAGS[intensity - 1]);
            }
        } else if (filterType == 405) {
            // Only 1, 2, 3 and 1009 act. 1009 hands over to effect pack 9 and returns that bitmap,
            // and any other intensity yields an unchanged copy.
            if (intensity == 1) {
                FilterModule.a(7, pixels, width, height);
            } else if (intensity == 2) {
                FilterModule.a(53, pixels, width, height);
            } else if (intensity == 3) {
                FilterModule.a(107, pixels, width, height);
            } else if (intensity == 1009) {
                return EffectPackProcessor.apply(context, intensity - 1000, bitmap);
            }
        } else if (filterType == 406) {
            FilterModule.a(43, pixels, width, height);
        } else if (filterType == 407) {
            if (intensity == 1) {
                FilterModule.a(66, pixels, width, height);
            } else if (intensity == 2) {
                FilterModule.a(126, pixels, width, height);
            }
        } else if (filterType == 408) {
            // 11 is a separate mode. Other values index WINDOW_SIZES, so 1 to 3 give windows 5, 10
            // and 15.
            if (intensity == 11) {
                FilterModule.a(95, pixels, width, height);
            } else {
                ImageProcessex.o(pixels, width, height, WINDOW_SIZES[intensity - 1]);
            }
        } else if (filterType == 201) {
            Log.d("effect-white", "start:" + intensity);
            if (intensity == 1) {
                ImageProcessex.d(pixels, width, height, 0.001f);
            } else if (intensity == 2) {
                ImageProcessex.g(pixels, width, height);
            } else if (intensity == 3) {
                ImageProcessex.h(pixels, width, height);
            } else if (intensity == 4) {
                ImageProcessex.i(pixels, width, height);
            } else if (intensity == 5) {
                ImageProcessex.j(pixels, width, height);
            } else if (intensity == 6) {
                ImageFilter.a(pixels, width, height, 0.1f);
            }
        } else if (filterType == 203) {
            // Intensity 1 to 8 selects a row of ADJUST_PARAMS; intensity 4, for example, passes 0,
            // -40 and 5.
            ImageAdjust.a(pixels, width, height,
                    ADJUST_PARAMS[intensity - 1][0],
                    ADJUST_PARAMS[intensity - 1][1],
                    ADJUST_PARAMS[intensity - 1][2], 0);
        } else if (filterType == 205) {
            // Intensity 1 to 6 selects an entry of COLOR_VALUES, which is passed together with
            // DEFAULT_SIZE (32).
            ImageFilter.a(pixels, width, height,
                    COLOR_VALUES[intensity - 1], DEFAULT_SIZE, true);
        } else if (filterType == 209) {
            if (intensity == 1) {
                ImageAdjust.c(pixels, width, height, 1);
            } else if (intensity == 2) {
                ImageProcessex.d(pixels, width, height, 0.001f);
            } else if (intensity == 3) {
                ImageAdjust.a(pixels, width, height, 0.02f, 1);
            } else if (intensity == 4) {
                ImageFilter.a(pixels, width, height, 0.2f);
            } else if (intensity == 5) {
                ImageCvProcess.d(pixels, width, height);
            } else if (intensity == 6) {
                ImageCvProcess.e(pixels, width, height);
            }
        } else if (filterType == 210) {
            // Below 10 the intensity goes to ImageProcessex.i. From 10 up it is passed as a
            // FilterModule id instead.
            if (intensity < 10) {
                ImageProcessex.i(pixels, width, height, intensity);
            } else {
                FilterModule.a(intensity, pixels, width, height);
            }
        } else if (filterType == 212) {
            if (intensity == 1) {
                ImageCvProcess.c(pixels, width, height);
            } else if (intensity == 2) {
                ImageProcessex.m(pixels, width, height, DEFAULT_STRENGTH);
            } else if (intensity == 3) {
                ImageCvProcess.i(pixels, width, height, DEFAULT_STRENGTH);
            } else if (intensity == 4) {
                ImageCvProcess.b(pixels, width, height, DEFAULT_STRENGTH, 500);
            }
        } else if (filterType != 308 && filterType != 300 && filterType != 301
                && filterType != 302 && filterType != 303 && filterType != 304
                && filterType != 305 && filterType != 306 && filterType != 307
                && filterType != 309 && filterType != 310 && filterType != 311) {
            // This block is reached for every type except 300 to 311. Those twelve types go to the
            // final else, where intensity is a FilterModule id or, above 1000, an effect pack
            // number.
            if (filterType == 409) {
                ImageProcessex.a(pixels, width, height, intensity, 100.0f);
            } else if (filterType == 410) {
                // 11 is a separate mode that passes 100. Intensities 1 to 3 pick 30, 70 or 100
                // from SCALE_LEVELS.
                if (intensity == 11) {
                    ImageProcessex.a(pixels, width, height, false, 100.0f);
                } else {
                    ImageProcessex.a(pixels, width, height, true,
                            SCALE_LEVELS[intensity - 1]);
                }
            } else if (filterType == 411) {
                // Intensity must be 1 to 3, the length of SCALE_LEVELS.
                ImageProcessex.a(pixels, width, height, SCALE_LEVELS[intensity - 1]);
            } else if (filterType == 412) {
                // Intensity 1 returns through FilterProcessor with a TextureEffect. From 2 up the
                // value passed is intensity - 1, so 2 becomes 1.
                if (intensity == 1) {
                    return FilterProcessor.apply(context, new TextureEffect(context), bitmap);
                }
                ImageProcessex.b(pixels, width, height, false, intensity - 1);
            } else if (filterType == 413) {
                // Intensity 1 to 3 gives 3, 6 or 10.
                ImageProcessex.b(pixels, width, height, RADII[intensity - 1]);
            } else if (filterType == 414) {
                // Intensity 1 to 3 gives 0.5, 1.0 or 3.0.
                ImageProcessex.b(pixels, width, height, SIGMAS[intensity - 1]);
            } else if (filterType == 415) {
                // Intensity 2 reads PRESETS[1], which passes 15, 0.8f and 6.
                if (intensity == 11) {
                    ImageProcessex.a(pixels, width, height, 5, 50);
                } else if (intensity == 2) {
                    ImageProcessex.a(pixels, width, height,
                            PRESETS[intensity - 1].size,
                            PRESETS[intensity - 1].sigma,
                            PRESETS[intensity - 1].iterations);
                } else if (intensity == 3) {
                    ImageCvProcess.p(pixels, width, height, DEFAULT_STRENGTH);
                }
            } else if (filterType == 416) {
                if (intensity == 1) {
                    ImageProcessex.a(pixels, width, height, true);
                } else if (intensity == 2) {
                    ImageProcessex.a(pixels, width, height, false);
                }
            } else if (filterType != 204) {
                // Type 204 skips this whole block, so its output is an unchanged copy of the input
                // pixels.
                if (filterType == 206) {
                    if (intensity == 1) {
                        ImageProcessex.j(pixels, width, height, 10);
                    } else if (intensity == 2) {
                        ImageProcessex.c(pixels, width, height, 10, 300);
                    } else if (intensity == 3) {
                        ImageProcessex.b(pixels, width, height, 10, 0.01f);
                    } else if (intensity == 4) {
                        ImageProcessex.k(pixels, width, height, 10);
                    }
                } else if (filterType == 213) {
                    if (intensity == 1) {
                        ImageMath.b(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 2) {
                        ImageCvProcess.m(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 3) {
                        ImageMath.d(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 4) {
                        // Modes 4 and 5 are centred on the middle of the image, for example 400,
                        // 300 for an 800x600 bitmap.
                        ImageCvProcess.c(pixels, width, height, DEFAULT_STRENGTH,
                                width / 2, height / 2);
                    } else if (intensity == 5) {
                        ImageCvProcess.d(pixels, width, height, DEFAULT_STRENGTH,
                                width / 2, height / 2);
                    } else if (intensity == 6) {
                        ImageCvProcess.n(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 7) {
                        ImageProcessex.q(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 8) {
                        ImageCvProcess.a(pixels, width, height, DEFAULT_STRENGTH, 0.0f);
                    } else if (intensity == 9) {
                        ImageCvProcess.k(pixels, width, height, DEFAULT_STRENGTH);
                    } else if (intensity == 10) {
                        ImageCvProcess.l(pixels, width, height, DEFAULT_STRENGTH);
                    }
                } else if (filterType == 504) {
                    // Intensity 2 passes 4; every other value uses the variant without an extra
                    // argument.
                    if (intensity == 2) {
                        ImageAdjust.a(pixels, width, height, 4);
                    } else {
                        ImageAdjust.b(pixels, width, height);
                    }
                } else if (filterType == 508) {
                    if (intensity == 1) {
                        ImageProcessex.a(pixels, width, height, NONE, true);
                    } else if (intensity == 2) {
                        // Reverse the pixel order (rotate by 180 degrees) before processing
                        int[] flipped = new int[pixels.length];
                        for (int i = 0; i < pixels.length; i++) {
                            flipped[width * height - i - 1] = pixels[i];
                        }
                        ImageProcessex.a(flipped, width, height, NONE, true);
                        // The reversed array replaces pixels, so the output keeps the reversed
                        // order rather than being turned back.
                        pixels = flipped;
                    } else if (intensity == 3) {
                        // The output is a square of the shorter side, for example 600x600 from
                        // 800x600, and it is returned directly.
                        int size = Math.min(width, height);
                        int[] circle = new int[size * size];
                        ImageCvProcess.a(pixels, width, height, circle, size, size, NONE, 1);
                        return Bitmap.createBitmap(circle, size, size, Bitmap.Config.ARGB_8888);
                    } else if (intensity == 4) {
                        ImageProcessex.a(pixels, width, height, NONE, false);
                    }
                } else if (filterType == 417) {
                    ImageAdjust.f(pixels, width, height, NONE);
                } else if (filterType != 514 && filterType != 1001 && filterType != 1002) {
                    if (filterType == 215) {
                        ImageAdjust.c(pixels, width, height);
                    } else if (filterType == 216) {
                        ImageAdjust.d(pixels, width, height);
                    } else if (filterType == 516) {
                        // The native preparation is keyed only on the pixel count. Going from
                        // 400x300 to 300x400 (both 120000) reuses the earlier preparation. Any
                        // size with a new count re-runs it once and records the count.
                        if (cachedPixelCount != width * height) {
                            ImageAdjust.a(width, height);
                            cachedPixelCount = width * height;
                        }
                        ImageAdjust.a(pixels, width, height, width / 2, height / 2, DEFAULT_STRENGTH);
                    } else if (filterType == 517) {
                        if (intensity == 1) {
                            ImageProcessex.j(pixels, width, height, 50);
                        } else if (intensity == 2) {
                            ImageAdjust.a(pixels, width, height, 5.0f, 1.0f);
                        } else if (intensity == 3) {
                            ImageProcessex.d(pixels, width, height, 50, 50, DEFAULT_STRENGTH);
                        } else if (intensity == 4) {
                            ImageProcessex.e(pixels, width, height, 50.0f);
                        }
                    } else if (filterType == 211) {
                        // Intensity 1 passes 127; every other value calls ImageAdjust.i with 4.
                        if (intensity == 1) {
                            ImageAdjust.b(pixels, width, height, 127);
                        } else {
                            ImageAdjust.i(pixels, width, height, 4);
                        }
                    } else if (filterType == 520) {
                        // The flag is true only for intensity 1.
                        ImageAdjust.a(pixels, width, height, 500, intensity == 1);
                    } else if (filterType == 523) {
                        // Returns the FilterProcessor result directly, without using the pixel
                        // array.
                        return FilterProcessor.apply(context, new ToneEffect(context), bitmap);
                    } else if (filterType == 509) {
                        ImageProcessex.e(pixels, width, height, 1.0f);
                    }
                } else {
                    // When the transfer image cannot be loaded, the pixels stay unchanged and an
                    // unchanged copy is returned.
                    Bitmap texture = loadTransfer(context, intensity);
                    if (texture != null) {
                        int texWidth = texture.getWidth();
                        int texHeight = texture.getHeight();
                        int[] texPixels = new int[texWidth * texHeight];
                        texture.getPixels(texPixels, 0, texWidth, 0, 0, texWidth, texHeight);
                        ImageProcessex.a(pixels, width, height, texPixels, texWidth, texHeight);
                    }
                }
            }
        } else {
            // Types 300 to 311 land here. An intensity above 1000 selects effect pack intensity -
            // 1000 and returns that bitmap directly, so 1004 gives pack 4.
            if (intensity > 1000) {
                return EffectPackProcessor.apply(context, intensity - 1000, bitmap);
            }
            FilterModule.a(intensity, pixels, width, height);
        }

        bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        return bitmap;
    }

    /**
     * Builds the asset path from the index, so index 2 gives texture/colorchange/transfer_2.jpg.
     */
    private static Bitmap loadTransfer(Context context, int index) {
        return ImageProcessex.a(context, "texture/colorchange/transfer_" + index + ".jpg");
    }

    public static Bitmap applyAdjustTriple(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.b(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Most modes pass value1. Only mode 8 reads value2, and mode 11 uses DEFAULT_STRENGTH instead.
     * A mode outside 1 to 11 returns an unchanged copy.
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
            ImageMath.b(pixels, width, height, value1);
        } else if (mode == 2) {
            ImageMath.c(pixels, width, height, value1);
        } else if (mode == 3) {
            // Forces an odd window size: 4 becomes 5, while 7 stays 7.
            if (value1 % 2 == 0) {
                value1++;
            }

            // Below API 18 the native blur runs here. From 18 on this branch leaves the pixels
            // alone, and the RenderScript path further down produces the result.
            if (Build.VERSION.SDK_INT < 18) {
                ImageMath.d(pixels, width, height, value1);
            }
        } else if (mode == 4) {
            ImageProcessex.g(pixels, width, height, value1);
        } else if (mode == 5) {
            ImageProcessex.c(pixels, width, height, value1, width / 2, height / 2);
        } else if (mode == 6) {
            ImageProcessex.p(pixels, width, height, value1);
        } else if (mode == 7) {
            ImageProcessex.q(pixels, width, height, value1);
        } else if (mode == 8) {
            ImageProcessex.c(pixels, width, height, value1, (float) value2);
        } else if (mode == 9) {
            ImageAdjust.j(pixels, width, height, value1);
        } else if (mode == 10) {
            ImageAdjust.k(pixels, width, height, value1);
        } else if (mode == 11) {
            ImageAdjust.a(pixels, width, height, DEFAULT_STRENGTH, true);
        }

        Bitmap result = null;
        // On API 18+ the mode 3 blur is done with RenderScript instead of the native call
        if (mode == 3 && Build.VERSION.SDK_INT >= 18) {
            // The radius is half the odd window, with a minimum of 1: value1 5 gives 2, value1 1
            // gives 1. ScriptIntrinsicBlur accepts radii in (0, 25], so value1 up to 51 stays
            // inside that range.
            int radius = value1 / 2;
            if (radius < 1) {
                radius = 1;
            }
            // The blur writes its result back into the bitmap it is given, so it works on a
            // mutable ARGB_8888 copy and the caller's bitmap keeps its pixels. The native pass
            // above has not run on this path, so the pixels array is not used here.
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            result = applyRenderScriptBlur(context, mutableBitmap, radius);
        } else {
            result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }

        return result;
    }

    /**
     * Blurs bitmap in place with ScriptIntrinsicBlur and returns the same object. Requires API 18,
     * with radius inside the range setRadius accepts.
     */
    @TargetApi(18)
    public static Bitmap applyRenderScriptBlur(Context context, Bitmap bitmap, float radius) {
        long startTime = System.currentTimeMillis();
        // A RenderScript context is created and destroyed on every call.
        RenderScript rs = RenderScript.create(context);
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, input.getElement());
        blur.setInput(input);
        blur.setRadius(radius);
        // The same allocation serves as input and output, and copyTo writes the blurred pixels
        // back into bitmap, which therefore has to be mutable.
        blur.forEach(input);
        input.copyTo(bitmap);
        rs.destroy();
        Log.d("demo3", "cost " + (System.currentTimeMillis() - startTime) + "ms");
        return bitmap;
    }

    /**
     * Runnable that calls listener.onFinish with bitmap when it is run.
     */
    public static class FilterListenerTask implements Runnable {
        Bitmap bitmap;
        SeniorFilterListener listener;

        public FilterListenerTask(Bitmap bitmap, SeniorFilterListener listener) {
            this.bitmap = bitmap;
            this.listener = listener;
        }

        @Override
        public void run() {
            this.listener.onFinish(this.bitmap);
        }
    }

    /**
     * One row of PRESETS: size, sigma and iterations, passed together for filter type 415 with
     * intensity 2.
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

    public static Bitmap applyFilterWithFlag(Bitmap bitmap, int param1, int param2, boolean flag) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first parameter is fixed at 600, as in the unscaled filter types 400 and 419.
        ImageFilter.a(pixels, width, height, 600, param1, param2, flag);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Runnable that calls callback.onFinish with bitmap when it is run.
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
        ImageProcessex.a(pixels, width, height, param1, param2, param3);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustOne(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.i(pixels, width, height, param1);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyAdjustTwo(Bitmap bitmap, int param1) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.b(pixels, width, height, param1);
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
        ImageProcessex.d(pixels, width, height, param1, param2, param3);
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
        ImageCvProcess.b(pixels, width, height, param1, param2, param3);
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
        ImageCvProcess.p(pixels, width, height, param1);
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
        if (param3 == 1) {
            ImageCvProcess.c(pixels, width, height);
        } else if (param3 == 2) {
            ImageProcessex.m(pixels, width, height, param1);
        } else if (param3 == 3) {
            ImageCvProcess.i(pixels, width, height, param1);
        } else if (param3 == 4) {
            ImageCvProcess.b(pixels, width, height, param1, param2);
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
        ImageProcessex.c(pixels, width, height, param1);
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
        ImageAdjust.a(pixels, width, height, param1, flag);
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
        ImageCvProcess.a(pixels, width, height, param1, 20, 75, param2, param3, 20, 75);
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
        // The value is negated before the call, so 20 is passed as -20.
        ImageAdjust.d(pixels, width, height, -param1);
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
        // param1 must be 1 to 6 to select an entry of COLOR_VALUES.
        ImageFilter.a(pixels, width, height, COLOR_VALUES[param1 - 1], param2, true);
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
        ImageProcessex.e(pixels, width, height, factor);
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
        ImageProcess.a(pixels, width, height, 1, param1, param2);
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
        // Follows the same scheme as filter type 508, with param1 in place of NONE. param2 2 keeps
        // the reversed order, param2 3 returns a square of the shorter side, and other values
        // return an unchanged copy.
        if (param2 == 1) {
            ImageProcessex.a(pixels, width, height, param1, true);
        } else if (param2 == 2) {
            int[] flipped = new int[pixels.length];
            for (int i = 0; i < pixels.length; i++) {
                flipped[width * height - i - 1] = pixels[i];
            }
            ImageProcessex.a(flipped, width, height, param1, true);
            pixels = flipped;
        } else if (param2 == 4) {
            ImageProcessex.a(pixels, width, height, param1, false);
        } else if (param2 == 3) {
            int size = Math.min(width, height);
            int[] circle = new int[size * size];
            ImageCvProcess.a(pixels, width, height, circle, size, size, param1, 1);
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
        // Each channel pass runs only when its settings differ from 0, 1.0f, 255, 0, 255, so a
        // channel left at those values is skipped. The passes run with channel arguments 3, 2, 1,
        // 0 in that order.
        if (r0 != 0 || r2 != 255 || r3 != 0 || r4 != 255 || r1 != 1.0f) {
            ImageAdjust.a(pixels, width, height, r0, r1, r2, r3, r4, 3);
        }
        if (g0 != 0 || g2 != 255 || g3 != 0 || g4 != 255 || g1 != 1.0f) {
            ImageAdjust.a(pixels, width, height, g0, g1, g2, g3, g4, 2);
        }
        if (b0 != 0 || b2 != 255 || b3 != 0 || b4 != 255 || b1 != 1.0f) {
            ImageAdjust.a(pixels, width, height, b0, b1, b2, b3, b4, 1);
        }
        if (a0 != 0 || a2 != 255 || a3 != 0 || a4 != 255 || a1 != 1.0f) {
            ImageAdjust.a(pixels, width, height, a0, a1, a2, a3, a4, 0);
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
        ImageProcessex.b(pixels, width, height, param1, param2, param3);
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
        ImageProcessex.a(pixels, width, height, param1, param2, param3, param4, NONE);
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
        if (param1 == 1) {
            ImageAdjust.c(pixels, width, height, (int) param2);
        } else if (param1 == 2) {
            ImageProcessex.d(pixels, width, height, param2);
        } else if (param1 == 3) {
            ImageAdjust.a(pixels, width, height, param2, 1);
        } else if (param1 == 4) {
            ImageFilter.a(pixels, width, height, param2);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Loads an overlay, applies param3 to it, flips and rotates it, centre-crops it to the target
     * aspect and hands it to the native blend with param2. When param1 is 0 the overlay comes
     * through ImageProcessex.a(context, path); otherwise it is decoded from the file system.
     * Returns null when the bitmap or the overlay cannot be used.
     */
    public static Bitmap applyOverlayFile(Context context, Bitmap bitmap, String filePath, int param1,
            boolean flipH, boolean flipV, int rotation, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ImageAdjust.a(context);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap overlay;
        if (param1 == 0) {
            overlay = ImageProcessex.a(context, filePath);
        } else {
            overlay = BitmapFactory.decodeFile(filePath);
        }
        if (overlay != null) {
            int overlayWidth = overlay.getWidth();
            int overlayHeight = overlay.getHeight();
            int[] overlayPixels = new int[overlayWidth * overlayHeight];
            overlay.getPixels(overlayPixels, 0, overlayWidth, 0, 0, overlayWidth, overlayHeight);
            ImageAdjust.a(overlayPixels, overlayWidth, overlayHeight, param3, 0, 0, 0);
            overlay = Bitmap.createBitmap(overlayPixels, overlayWidth, overlayHeight, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            if (flipH) {
                // The flips are post-multiplied before the rotation, so the rotation acts on the
                // already mirrored image.
                matrix.postScale(-1.0f, 1.0f);
            }
            if (flipV) {
                matrix.postScale(1.0f, -1.0f);
            }
            if (rotation != 0) {
                matrix.postRotate((float) rotation);
            }
            // createBitmap with a matrix sizes the result to the transformed bounds, so a
            // 90-degree rotation swaps tWidth and tHeight.
            Bitmap transformed = Bitmap.createBitmap(overlay, 0, 0, overlayWidth, overlayHeight, matrix, true);
            int tWidth = transformed.getWidth();
            int tHeight = transformed.getHeight();
            float targetRatio = (float) width / (float) height;
            float sourceRatio = (float) tWidth / (float) tHeight;
            int cropW;
            int cropH;
            // Crops the centre to the target aspect. A 1000x500 target (2.0) against an 800x800
            // overlay crops 800x400 at y 200. A 500x1000 target (0.5) crops 400x800 at x 200.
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
            // The crop keeps its own size here, and the native call receives both sets of
            // dimensions.
            ImageProcessex.a(pixels, width, height, croppedPixels, cWidth, cHeight, param2);
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return null;
    }

    public static Bitmap applyOverlayFileBlend(Context context, Bitmap bitmap, String filePath, int param1,
            boolean flipH, boolean flipV, int rotation, int param2, int param3, ImageMath.BlendMode blendMode) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        ImageAdjust.a(context);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap overlay;
        if (param1 == 0) {
            overlay = ImageProcessex.a(context, filePath);
        } else {
            overlay = BitmapFactory.decodeFile(filePath);
        }
        if (overlay != null) {
            int overlayWidth = overlay.getWidth();
            int overlayHeight = overlay.getHeight();
            int[] overlayPixels = new int[overlayWidth * overlayHeight];
            overlay.getPixels(overlayPixels, 0, overlayWidth, 0, 0, overlayWidth, overlayHeight);
            ImageAdjust.a(overlayPixels, overlayWidth, overlayHeight, param3, 0, 0, 0);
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
            // height, so both pixel arrays share one size.
            cropped = Bitmap.createScaledBitmap(cropped, width, height, false);
            int[] croppedPixels = new int[width * height];
            cropped.getPixels(croppedPixels, 0, width, 0, 0, width, height);
            // croppedPixels is passed as both the overlay and the output buffer, and the result is
            // built from it rather than from pixels.
            ImageMath.a(pixels, width, height, croppedPixels, croppedPixels, blendMode, param2);
            return Bitmap.createBitmap(croppedPixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return null;
    }

    public static Bitmap applyAdjustAlt(Bitmap bitmap, int param1, int param2, int param3) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ImageAdjust.a(pixels, width, height, param1, param2, param3, 0);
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
        // 208 and 504 make the same call. Ids not listed return an unchanged copy.
        if (effectId == 208) {
            ImageAdjust.a(pixels, width, height, intensity);
        } else {
            if (effectId == 504) {
                ImageAdjust.a(pixels, width, height, intensity);
            } else if (effectId == 207) {
                ImageAdjust.e(pixels, width, height, intensity);
            } else if (effectId == 211) {
                ImageAdjust.b(pixels, width, height, intensity);
            } else if (effectId == 202) {
                // Intensity is divided by ten, so 35 becomes 3.5.
                ImageFilter.a(pixels, width, height, intensity / 10.0f);
            } else if (effectId == 503) {
                ImageFilter.a(pixels, width, height, intensity, false);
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
        ImageProcessex.a(pixels, width, height, shadowParams, midtoneParams, highlightParams, luminosity);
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
        ImageProcessex.b(pixels, width, height, param1, param2);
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
        // Two passes run in this order on the same array.
        ImageAdjust.a(pixels, width, height, param1, param2);
        ImageAdjust.h(pixels, width, height, param3);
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
        // Temperature is applied before vibrance, on the same array.
        ImageProcessex.f(pixels, width, height, temperature);
        ImageProcessex.e(pixels, width, height, vibrance);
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
        if (param3 == 1) {
            ImageProcessex.j(pixels, width, height, param1);
        } else if (param3 == 2) {
            // With param1 40 and param2 50 this passes 6.0 and 0.75. param3 values 3 and above 4
            // leave the pixels unchanged.
            ImageAdjust.a(pixels, width, height, (100 - param1) * 0.1f, 1.5f * (param2 / 100.0f));
        } else if (param3 == 4) {
            ImageProcessex.e(pixels, width, height, (float) param1);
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
        if (param3 == 1) {
            ImageProcessex.c(pixels, width, height, param1, param2);
        } else if (param3 == 2) {
            ImageProcessex.b(pixels, width, height, param1, 0.01f);
        } else if (param3 == 3) {
            ImageProcessex.k(pixels, width, height, param1);
        } else if (param3 == 4) {
            ImageProcessex.e(pixels, width, height, (float) param1);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap applyColorMatrix(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), height, Bitmap.Config.ARGB_8888);
        ColorMatrix colorMatrix = new ColorMatrix();
        // Brightness is applied to the matrix before contrast. The result is a new bitmap of the
        // same size, drawn through that filter.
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
        // Returns the bitmap produced by ImageMath.a directly rather than building one from
        // pixels.
        return ImageMath.a(pixels, width, height, 1024, 256, 4, -1);
    }

    public static Bitmap applyColorTint(Bitmap bitmap, int param1, int param2) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // param2 is the alpha of the tint colour. A param1 outside 0 to 3 returns null.
        if (param1 == 0) {
            return ImageMath.a(pixels, width, height, 512, 256, 4, Color.argb(param2, 255, 255, 255));
        }
        if (param1 == 3) {
            return ImageMath.a(pixels, width, height, 512, 256, 2, Color.argb(param2, 255, 0, 0));
        }
        if (param1 == 2) {
            return ImageMath.a(pixels, width, height, 512, 256, 1, Color.argb(param2, 0, 255, 0));
        }
        if (param1 == 1) {
            return ImageMath.a(pixels, width, height, 512, 256, 0, Color.argb(param2, 0, 0, 255));
        }
        return null;
    }
}
