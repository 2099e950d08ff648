/*
 * Image operations on ARGB pixels: smoothing, histograms and their charts, tone curves, layer
 * blending, inpainting, a GrabCut-style cutout, magic-wand selection, recolouring through a mask
 * and outline extraction. Public methods check or reshape their arguments, for example by clipping
 * seeds and rectangles, turning 1-based mode numbers into indexes or packing curve points into one
 * array, and then call private workers, most written in Java and a few native. Pixel arrays are
 * row-major with one int per pixel and w*h entries, and most workers change them in place. Bitmap
 * workers copy pixels out and write them back with setPixels, so those bitmaps must be mutable.
 * Many public methods report true whatever the worker returns, while the smoothing methods and
 * calcHistogram compare its status with 0. Shared state is small: grabCut serialises on LOCK,
 * buildHistogramCurveBitmap on the class itself, and init sets a flag.
 */
package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;

import com.torrorex.photo.image.PixelMath;

import java.util.ArrayList;
import java.util.List;

/**
 * 图像处理算法的 Java 封装，具体实现在本地库中
 * (here the methods the app calls are implemented in Java, in the bodies of the former natives)
 */
public class ImageMath {
    public static final int DEFAULT_FLAG = 1;
    private static final float DEFAULT_RATIO = 0.35f;
    private static final int VALUE_TWO = 2;
    private static final int VALUE_THREE = 3;
    /**
     * 混合模式
     */
    public enum BlendMode {
        /**
         * The declaration order is a contract: blendGramEx passes blendType.ordinal() to
         * BlendGramEx, which hands it to PixelMath.blendPixel, so inserting or reordering
         * constants changes the blend every existing caller gets. Normal is ordinal 0 and
         * Luminosity ordinal 27.
         */
        Normal, Disslove, Darken, Multiply, ColorBurn, LinearBurn, Lighten, ScreenS,
        ColorDodge, LinearDodge, Overlay, SoftLight, HardLight, VividLight, LinearLight,
        PinLight, HardMix, Difference, Exclusion, Subtract, Divide, Average, LightColor,
        DeepColor, Hue, Saturation, Color, Luminosity;
    }

    /**
     * MODE_1 to MODE_25 are 1-based numbers for blendGram, which subtracts one before indexing the
     * 25-entry table in BlendGram; MODE_BASE itself would become -1 and be refused there. The
     * fields are not final, and each MODE_k is computed once when the class initialises, so
     * assigning MODE_BASE later does not move them.
     */
    public static int MODE_BASE = 0;

    public static int MODE_1 = MODE_BASE + 1;
    public static int MODE_2 = MODE_BASE + 2;
    public static int MODE_3 = MODE_BASE + 3;
    public static int MODE_4 = MODE_BASE + 4;
    public static int MODE_5 = MODE_BASE + 5;
    public static int MODE_6 = MODE_BASE + 6;
    public static int MODE_7 = MODE_BASE + 7;
    public static int MODE_8 = MODE_BASE + 8;
    public static int MODE_9 = MODE_BASE + 9;
    public static int MODE_10 = MODE_BASE + 10;
    public static int MODE_11 = MODE_BASE + 11;
    public static int MODE_12 = MODE_BASE + 12;
    public static int MODE_13 = MODE_BASE + 13;
    public static int MODE_14 = MODE_BASE + 14;
    public static int MODE_15 = MODE_BASE + 15;
    public static int MODE_16 = MODE_BASE + 16;
    public static int MODE_17 = MODE_BASE + 17;
    public static int MODE_18 = MODE_BASE + 18;
    public static int MODE_19 = MODE_BASE + 19;
    public static int MODE_20 = MODE_BASE + 20;
    public static int MODE_21 = MODE_BASE + 21;
    public static int MODE_22 = MODE_BASE + 22;
    public static int MODE_23 = MODE_BASE + 23;
    public static int MODE_24 = MODE_BASE + 24;
    public static int MODE_25 = MODE_BASE + 25;


    // 本地库是否已经加载
    private static boolean LIBRARY_LOADED = false;


    /**
     * 模糊处理
     */
    static int SMOOTH_NO_SCALE = 0;
    /**
     * These codes are compared by value in CvSmooth: SMOOTH_NO_SCALE takes the same box-mean path
     * as SMOOTH_BLUR, and a code matching none of them makes CvSmooth return -1 without touching
     * the pixels.
     */
    static int SMOOTH_BLUR = 1;
    static int SMOOTH_GAUSSIAN = 2;
    static int SMOOTH_MEDIAN = 3;
    static int SMOOTH_BILATERAL = 4;

    private static String EMPTY_STRING = "";

    /**
     * Fills the white parts of mask in pix through CvInpaint and always reports true; pix and mask
     * must both hold w*h pixels, and pixels that no known pixel can reach (a mask covering the
     * whole image, for instance) keep their old colour.
     */
    public static boolean inpaint(int[] pix, int w, int h, int[] mask, int judge) {
        CvInpaint(pix, w, h, mask, 20, 0);
        return true;
    }

    /**
     * Passes straight to the native CvBlend and reports true whatever it returns.
     */
    public static boolean blend(int[] pix, int w, int h, int[] pix1, float alpha1, float alpha2, float gamma) {
        CvBlend(pix, w, h, pix1, alpha1, alpha2, gamma);
        return true;
    }

    /**
     * Hands every argument to the native CvGrayAdd and reports true whatever it returns.
     */
    public static boolean grayAdd(int[] pixels, int w, int h, int[] input, int[] maskPixels, int maskWidth) {
        CvGrayAdd(pixels, w, h, input, maskPixels, maskWidth);
        return true;
    }

    /**
     * Writes the padded bounding box of the non-transparent pixels into pixels2[0..3] through
     * CalcMin and always returns true, so an all-transparent image is recognised only by
     * pixels2[0] being -1. Example: in a 10x10 image whose opaque pixels span x 3..5 and y 4..6,
     * frameWidth 2 gives 1, 2, 8, 9.
     */
    public static boolean calcMin(int[] pixels, int w, int h, int[] pixels2, int frameWidth) {
        CalcMin(pixels, w, h, pixels2, frameWidth);
        return true;
    }

    public static boolean removeRedeye(int[] pixels, int w, int h, int judge) {
        RmRedeye(pixels, w, h, judge);
        return true;
    }

    /**
     * alphaValue is CvGrayAlpha's operation number (1 to 4); for any other number that method
     * leaves pix unchanged and returns -1, yet this still reports true. pix2 is only read, through
     * its red level.
     */
    public static boolean grayAlpha(int[] pix, int w, int h, int[] pix2, int alphaValue) {
        CvGrayAlpha(pix, w, h, pix2, alphaValue);
        return true;
    }

    public static boolean grayAlphaEx(Bitmap inBitmap, Bitmap outBmp, int alpha) {
        CvGrayAlphaEx(inBitmap, outBmp, alpha);
        return true;
    }

    /**
     * The rectangle must start at or after 0, end strictly before the width and height, and be at
     * least 10 pixels each way; otherwise false is returned and outBmp is untouched. On a 640x480
     * bitmap, right 640 is rejected and right 639 accepted. loops is not passed on: the iteration
     * count 0 becomes three refinement rounds in grabCutForeground.
     */
    public static boolean grabCutOnly(Bitmap inBitmap, Bitmap outBmp, Rect rect, int loops) {
        int w = inBitmap.getWidth();
        int h = inBitmap.getHeight();
        Log.d("photo-grabcut", w + "$$$" + h + "rect" + rect);
        // Because right and bottom must stay below w and h, the rectangle handed on never reaches
        // the right or bottom edge, so grabCutForeground always builds its background model from
        // the pixels outside the rectangle and never from its border strip.
        if (rect.left >= 0 && rect.top >= 0 && rect.right < w && rect.bottom < h
                && rect.width() >= 10 && rect.height() >= 10
                && rect.left < rect.right && rect.bottom > rect.top) {
            CvGrabCutOnly(inBitmap, outBmp, rect.left, rect.top, rect.width(), rect.height(), 0);
            Log.d("photo-grabcut", "end:" + w * h + "$$$" + rect);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same rectangle rule as grabCutOnly but works on arrays: mask receives w*h opaque
     * white or black pixels. iterCount is not passed on.
     */
    public static boolean grabCut(int[] pixels, int w, int h, int[] mask, Rect rect, int iterCount) {
        if (rect.left >= 0 && rect.top >= 0 && rect.right < w && rect.bottom < h
                && rect.width() >= 10 && rect.height() >= 10
                && rect.left < rect.right && rect.bottom > rect.top) {
            // Calls of grabCut run one at a time because each holds the shared LOCK object;
            // grabCutOnly does not take it, so the two can run together.
            synchronized (LOCK) {
                Log.d("photo-grabcut", "start:" + mask.length + "$$$" + w + "%%%" + h);
                CvGrabCut(pixels, w, h, mask, rect.left, rect.top, rect.width(), rect.height(), 0);
                Log.d("photo-grabcut", "end:" + pixels.length + "$$$" + rect);
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Seeds the flood fill at five points along the diagonal from (l, t) to (r, b): both ends, the
     * centre, and the midpoints between the centre and each end. Example: l 0, t 0, r 100, b 40
     * gives the centre (50, 20) and the seeds (0, 0), (25, 10), (50, 20), (75, 30), (100, 40).
     */
    public static boolean floodFillRect(int[] pixels, int w, int h, int[] mask, int l, int t, int r, int b, int maskRadius) {
        int pointNumber = 5;
        int[] seeds = new int[pointNumber * 2];
        int x = (l + r) / 2;
        int y = (t + b) / 2;
        int temp = 2;
        seeds[0] = l;
        seeds[1] = t;
        // (x + l) * 2.0f / 4 is the midpoint (x + l) / 2, computed in float and truncated toward
        // zero by the cast.
        seeds[0 + temp] = (int) ((x + l) * 2.0f / 4);
        seeds[0 + temp + 1] = (int) ((y + t) * 2.0f / 4);
        seeds[0 + temp * 2] = x;
        seeds[0 + temp * 2 + 1] = y;
        seeds[0 + temp * 3] = (int) ((x + r) * 2.0f / 4);
        seeds[0 + temp * 3 + 1] = (int) ((y + b) * 2.0f / 4);
        seeds[0 + temp * 4] = r;
        seeds[0 + temp * 4 + 1] = b;
        return floodFill(pixels, w, h, mask, seeds, pointNumber, maskRadius);
    }

    /**
     * seeds holds pointNumber x, y pairs and is changed in place: a coordinate at or past the
     * width or height is replaced by w or h before the native call, and negative ones pass through
     * as they are. The result is true whatever CvFloodFill returns.
     */
    public static boolean floodFill(int[] pixels, int w, int h, int[] mask, int[] seeds, int pointNumber, int maskRadius) {
        for (int i = 0; i < pointNumber; i++) {
            if (seeds[i * 2] >= w) {
                seeds[i * 2] = w;
            }
            if (seeds[i * 2 + 1] >= h) {
                seeds[i * 2 + 1] = h;
            }
        }
        // maskRadius is halved into both the lower and the upper difference, so maskRadius 30
        // passes 15 and 15; an odd radius rounds down, so 31 also gives 15.
        CvFloodFill(pixels, w, h, mask, seeds, pointNumber, maskRadius / 2, maskRadius / 2, 0);
        return true;
    }

    public static boolean fillInternal(int[] pixels, int w, int h, float fltThreshold) {
        CvFillInternal(pixels, w, h, fltThreshold);
        return true;
    }

    /**
     * Runs the magic wand with fixed settings: tolerance 30, a connected region grown from each
     * seed, the selection painted white, each seed compared with its own colour, and pixels
     * outside the selection left as they are in mask.
     */
    public static boolean magicWand(int[] pixels, int w, int h, int[] mask, int[] seeds, int nSeeds) {
        return magicWandEx(pixels, w, h, mask, seeds, nSeeds, 30, true, false, false);
    }

    /**
     * seeds holds nSeeds x, y pairs and is modified in place, as in floodFill. The three flags
     * become 0 or 1 for MagicWand, and its last argument is always 0 here, so this path never
     * blackens the unselected pixels of mask.
     */
    public static boolean magicWandEx(int[] pixels, int w, int h, int[] mask, int[] seeds, int nSeeds,
                                      int maskRadius, boolean isChecked, boolean isMaskChecked, boolean isColorValue) {
        for (int i = 0; i < nSeeds; i++) {
            if (seeds[i * 2] >= w) {
                seeds[i * 2] = w;
            }
            if (seeds[i * 2 + 1] >= h) {
                seeds[i * 2 + 1] = h;
            }
        }
        MagicWand(pixels, w, h, mask, seeds, nSeeds, maskRadius, isChecked ? 1 : 0, isMaskChecked ? 1 : 0, isColorValue ? 1 : 0, 0);
        return true;
    }

    /**
     * Coordinates past the image are pulled to the last column or row (w - 1, h - 1), so such a
     * seed still starts a selection at the edge; for w 100, a seed x of 150 becomes 99. blackMask
     * is MagicWand's isMask: when it is true, every unselected pixel of mask turns opaque black.
     */
    public static boolean magicWandMasked(int[] pixels, int w, int h, int[] mask, int[] seeds, int nSeeds, int threshold,
                                          boolean isChecked, boolean isMaskChecked, boolean isColorValue, boolean blackMask) {
        int maxX = 0, maxY = 0, minX = w, minY = h;
        // 将越界的种子点截到图像范围内，同时统计种子点的包围范围
        for (int i = 0; i < nSeeds; i++) {
            int x = seeds[i * 2];
            if (x >= w) {
                seeds[i * 2] = w - 1;
                x = w - 1;
            }
            if (x > maxX) maxX = x;
            if (x < minX) minX = x;
            int y = seeds[i * 2 + 1];
            if (y >= h) {
                seeds[i * 2 + 1] = h - 1;
                y = h - 1;
            }
            if (y > maxY) maxY = y;
            if (y < minY) minY = y;
        }
        MagicWand(pixels, w, h, mask, seeds, nSeeds, threshold, isChecked ? 1 : 0, isMaskChecked ? 1 : 0, isColorValue ? 1 : 0, blackMask ? 1
                : 0);
        return true;
    }

    public static boolean magicWandTolerance(final int[] pixels, final int w, final int h, final int[] data, final int[] seeds,
                                             final int nSeeds, final int seedTolerance, final float threshRatio, final int seedRadius) {

        return true;
    }

    /******************** begin 图像模糊处理 **************************/
    public static boolean blur(int[] pixels, int w, int h, int judge) {
        // judge is both the width and the height of the box, halved to a radius in CvSmooth. judge
        // 5 gives a 5x5 mean, and judge 4 does too, since 4 / 2 is 2. The result is true unless
        // CvSmooth rejects the code, which it cannot for SMOOTH_BLUR.
        int res = CvSmooth(pixels, w, h, SMOOTH_BLUR, judge, judge, 0, 0);
        return res == 0;
    }

    /**
     * Reads the bitmap's pixels, smooths them and writes them back with setPixels, so the bitmap
     * must be mutable; setPixels throws IllegalStateException otherwise. The same holds for every
     * Bitmap overload below.
     */
    public static boolean blur(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_BLUR, judge, judge, 0, 0);
        return res == 0;
    }

    /**
     * judge is the window size: judge 5 takes the per-channel median of 25 pixels (radius 2),
     * while judge 1 or less gives radius 0 and medianFilterPixels returns without changing
     * anything.
     */
    public static boolean medianFilter(int[] pixels, int w, int h, int judge) {
        int res = CvSmooth(pixels, w, h, SMOOTH_MEDIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean medianFilter(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_MEDIAN, judge, judge, 0, 0);
        return res == 0;
    }

    /**
     * judge is the kernel size and sets sigma to 0.3 * ((judge - 1) / 2 - 1) + 0.8, so judge 5
     * gives 1.1 and judge 3 gives 0.8. Only the colour channels change, because each pixel's alpha
     * is restored afterwards.
     */
    public static boolean gaussianFilter(int[] pixels, int w, int h, int judge) {
        int res = CvSmooth(pixels, w, h, SMOOTH_GAUSSIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean gaussianFilter(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_GAUSSIAN, judge, judge, 0, 0);
        return res == 0;
    }

    /**
     * The colour spread is fixed: params_2 9 and sigma_color 7 make sigmaColor max(8, 36, 28) = 36
     * for every judge. judge only sets the neighbourhood radius, judge / 2 and at least 1, so
     * judge 9 looks 4 pixels each way.
     */
    public static boolean bilateralFilter(int[] pixels, int w, int h, int judge) {
        int res = CvSmooth(pixels, w, h, SMOOTH_BILATERAL, judge, 9, 7, 0);
        return res == 0;
    }

    public static boolean bilateralFilter(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_BILATERAL, judge, 9, 7, 0);
        return res == 0;
    }

    /******************** end 图像模糊处理 **************************/

    /**
     * 计算图像直方图
     */
    public static boolean calcHistogram(int[] pix, int w, int h, int[] pixHistogram) {
        // pixHistogram needs at least 256 entries, one per level. Channel 4 selects luminance in
        // GetHist, and the first 256 entries are zeroed before counting.
        int res = GetHist(pix, w, h, pixHistogram, 4, 0);
        return res == 0;
    }

    /**
     * 计算指定通道的直方图，绘制成直方图图像后缩放绘制到由 pix2Array 创建的位图上
     */
    public static boolean buildHistogramCurve(int[] pix1, int w, int h, int[] pix2Array, int imageWidth, int imageHeight,
                                              int channel, int forecolor) {
        // pix2Array is both the background and the output: it must hold imageWidth * imageHeight
        // pixels, and the chart is drawn over a copy of it and then read back into it, replacing
        // its contents.
        int[] histogram = new int[256];
        // Bins are scaled so the largest becomes the chart height, so the tallest bar just reaches
        // the top. A histogram with no counts gives an empty chart.
        int maxValue = 0;
        GetHist(pix1, w, h, histogram, channel, 0);
        for (int i = 0; i < 256; i++) {
            if (histogram[i] > maxValue) {
                maxValue = histogram[i];
            }
        }
        int[] scaled = new int[256];
        for (int i = 0; i < 256; i++) {
            // The long product keeps counts times height from overflowing int. A 4000x3000 image
            // of one level has a bin of 12,000,000, which times a height of 200 is 2.4 billion,
            // past the int range.
            scaled[i] = (int) ((long) histogram[i] * imageHeight / Math.max(1, maxValue));
        }
        // The chart is 256 wide, one column per level, and is stretched horizontally to imageWidth
        // when it is drawn below.
        Bitmap bitmap = histogramChart(scaled, 256, imageHeight, forecolor);
        // A bitmap made from an int array is immutable and a Canvas needs a mutable one, hence the
        // copy.
        Bitmap bmp = Bitmap.createBitmap(pix2Array, imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bmp);
        // The destination rectangle ends at imageWidth - 1 and imageHeight - 1, so the last column
        // and row keep pix2Array's original pixels. Everywhere else the chart covers them, because
        // its background is opaque black.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, imageWidth - 1, imageHeight - 1), null);
        bmp.getPixels(pix2Array, 0, imageWidth, 0, 0, imageWidth, imageHeight);
        return true;
    }

    /**
     * 计算指定通道的直方图，生成宽 1024 的直方图曲线图，曲线下方用前景色填充
     */
    public synchronized static Bitmap buildHistogramCurveBitmap(int[] pix1, int w, int h,
                                                                int imageWidth, int imageHeight, int channel, int forecolor) {
        // synchronized locks on the ImageMath class, so two of these charts are never built at
        // once. The result is always 1024 wide and maxHeight tall, whatever imageWidth and
        // imageHeight are.
        int[] histogram = new int[256];
        GetHist(pix1, w, h, histogram, channel, 0);
        float[] pix_hist = new float[256];
        float maxValue = 0;
        float minValue = w * h;
        for (int j = 0; j < 256; j++) {
            // Square roots compress the bins so that rare levels still show: counts of 100 and
            // 10,000 become heights of 10 and 100.
            pix_hist[j] = (float) (Math.sqrt(histogram[j]));
            if (pix_hist[j] > maxValue) {
                maxValue = pix_hist[j];
            } else if (pix_hist[j] < minValue) {
                minValue = pix_hist[j];
            }
        }
        // The chart is tall enough for the spread of the rooted values plus 20 pixels of margin;
        // for example, rooted values from 0 to 100 give a maxHeight of 120.
        final int maxHeight = (int) (maxValue - minValue + 20);
        List<PointF> points = new ArrayList<PointF>();
        for (int i = 0; i < 256; i++) {
            // y grows downward in the bitmap, so larger bins get smaller y. With minValue 0 and
            // maxHeight 120, a value of 100 is drawn at y 20, and a value of 0 at 120, which the
            // next check pulls up to 119 to stay inside the bitmap.
            float height = maxHeight - (pix_hist[i] - minValue);
            if (height < 1) {
                height = 2;
            }
            if (height >= maxHeight) {
                height = maxHeight - 1;
            }
            // Levels are spaced 4 pixels apart, so the 256 points run from x 0 to x 1020 in the
            // 1024-wide bitmap.
            points.add(new PointF(i * 4, height));
        }

        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);

        int len = points.size();
        for (int i = 1; i < len; i++) {
            PointF mid = points.get(i);
            PointF prev = points.get(i - 1);
            // Each segment starts at the previous point, uses it as its control point and ends at
            // the current one.
            path.quadTo(prev.x, prev.y, mid.x, mid.y);
        }
        Bitmap bitmap = Bitmap.createBitmap(1024, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(forecolor);
        // A 20-pixel round-capped stroke gives a solid band whose core pixels are exactly
        // forecolor, which is where the fill below stops.
        paint.setStrokeWidth(20f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);

        int[] pixels = new int[1024 * maxHeight];
        bitmap.getPixel(0, maxHeight - 1);
        bitmap.getPixels(pixels, 0, 1024, 0, 0, 1024, maxHeight);
        // pixels keeps its own copy of the image, so the bitmap can be recycled before the fill.
        bitmap.recycle();
        // 从底部向上填充，直到遇到曲线颜色
        int skip = 1024 * (maxHeight - 1);
        // The fill works column by column from the bottom row upwards. Every pixel that is not
        // exactly forecolor is painted forecolor, up to the first one that is. Anti-aliased edge
        // pixels differ from forecolor and are painted over, and a column with no such pixel is
        // filled to the top. k steps back one row (1024 ints) on each pass.
        for (int i = 0; i < 1024; i++) {
            int j = maxHeight - 1;
            int k = i + skip;
            while (j >= 0) {
                if (pixels[k] != forecolor) {
                    pixels[k] = forecolor;
                } else {
                    break;
                }
                j--;
                k -= 1024;
            }
        }
        // A new bitmap is built from the filled array and returned; the caller owns it.
        bitmap = Bitmap.createBitmap(pixels, 1024, maxHeight, Bitmap.Config.ARGB_8888);

        return bitmap;
    }

    /**
     * 滑动平均：对 256 项直方图做平滑处理，窗口大小为 rack
     */
    public static int[] movingAverage(int[] dst_hist, int rack) {
        // Only indexes from rack - rack / 2 up to 255 - rack / 2 get a value, and the others stay
        // 0; for example, rack 5 fills indexes 3 to 253. Sums are divided by rack and truncated.
        // dst_hist must have 256 entries and is not changed, since a new array is returned.
        int beginIndex = rack - rack / 2;
        int endIndex = 256 - rack / 2;
        int[] src_hist = new int[256];
        double m_hist_value;
        for (; beginIndex < endIndex; beginIndex++) {
            m_hist_value = 0;
            for (int i = 0 - rack / 2; i < rack / 2; i++) {
                m_hist_value += dst_hist[beginIndex + i];
            }
            src_hist[beginIndex] = (int) (m_hist_value / rack);
        }
        return src_hist;
    }

    /**
     * 绘制直方图。
     */
    public static Bitmap histogramBitmap(int[] srcHist, int color) {
        // Bars rise from the bottom row y 255 to 255 - srcHist[i], so values should already be
        // scaled to 0..255; taller bars are clipped by the canvas. Pixels without a bar stay
        // transparent, which is how a new ARGB_8888 bitmap starts.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);

        int i;
        for (i = 0; i < 256; i++) {
            float x = (float) i;
            float y1 = 255f;
            float y2 = (float) (255 - srcHist[i]);
            canvas.drawLine(x, y1, x, y2, paint);
        }
        return bitmap;
    }

    /**
     * 灰度图像直方图绘制
     *
     * @param pixHistogram
     *            直方图
     * @param width
     *            最后生成的bitmap的宽度
     * @param height
     *            最后生成的bitmap高度
     * @param foreColor
     *            前景色
     */
    public static Bitmap histogramChart(int[] pixHistogram, int width, int height, int foreColor) {
        // Draws one column per level at x 0 to 255 whatever width is, so a width under 256 clips
        // the upper levels. The 2-pixel stroke makes neighbouring bars overlap. pixHistogram must
        // have 256 entries, each already scaled to height, and each bar runs up from the bottom
        // edge by its value.
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setColor(foreColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 256; i++) {
            canvas.drawLine(i, height, i, height - pixHistogram[i], paint);
        }
        return bm;
    }

    /**
     * 混合两幅图像
     */
    public static boolean blendGram(int[] input, int w, int h, int[] next, int[] dst, int nType) {
        // The pre-decrement turns the 1-based MODE_k into BlendGram's 0-based index; for example,
        // MODE_12 becomes 11, which is OVERLAY. BlendGram refuses nType 0 or anything above 25
        // without writing dst, but true is still returned.
        BlendGram(input, w, h, next, dst, --nType);
        return true;
    }

    /**
     * 高级图像混合，按 blendType 指定的混合模式处理
     */
    public static boolean blendGramEx(int[] input, int w, int h, int[] next, int[] dst, final BlendMode blendType, int opacity) {
        // Catching Throwable also turns errors, such as OutOfMemoryError or an index past the end
        // of a short array, into false. The elapsed milliseconds are logged only on success.
        try {
            long time = System.currentTimeMillis();
            BlendGramEx(input, w, h, next, dst, blendType.ordinal(), opacity);
            Log.d("photo-test", "blendbitmapex" + (System.currentTimeMillis() - time));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 曲线调节，nType 的 1 与 3 互换后传给底层
     */
    public static boolean curve(int[] input, int w, int h, int[] next, int nType) {
        // Types 1 and 3 are swapped so that each selects the other's row of the table in next;
        // other types pass through. Curve reads row nType of next, 256 entries per row, so next
        // must hold at least (nType + 1) * 256 entries; type 1 reads entries 768 to 1023. A table
        // too short leaves input unchanged, and true is still returned.
        if (nType == 1)
            nType = 3;
        else if (nType == 3)
            nType = 1;
        Curve(input, w, h, next, nType);
        return true;
    }

    /**
     * 通用曲线调整。控制点依次写入偏移 0 (point_4)、100 (point_1)、200 (point_3)、300 (point_2)，
     * x 最大为 255，y 翻转为 255 - y。
     */
    public static boolean curveEx(int[] input, int w, int h, Point[] point_1, Point[] point_2, Point[] point_3, Point[] point_4) {
        // A null array counts as no points. point_4 is the composite curve, point_1 red, point_3
        // green and point_2 blue, as CurveEx reads the offsets.
        int cp_num_1 = point_1 == null ? 0 : point_1.length;
        int cp_num_2 = point_2 == null ? 0 : point_2.length;
        int cp_num_3 = point_3 == null ? 0 : point_3.length;
        int cp_num_4 = point_4 == null ? 0 : point_4.length;
        // Each group has 100 slots, room for 50 x, y pairs before spilling into the next group's
        // slots; the last group at offset 300 has 200 slots before the array's end at 500.
        int[] point_x = new int[5 * 100];
        int offset = 0;

        for (int i = 0; i < cp_num_4; i++) {
            Point point = point_4[i];
            point_x[offset + i * 2 + 0] = point.x > 255 ? 255 : point.x;
            // Screen y runs downward and levels run upward, so y is flipped, and any y above 255
            // becomes level 0; the point (64, 191), for example, is stored as 64, 64. x above 255
            // is cut to 255, and negative values are clamped later in curveTable.
            point_x[offset + i * 2 + 0 + 1] = point.y > 255 ? 0 : (255 - point.y);
        }

        offset = 100;

        for (int i = 0; i < cp_num_1; i++) {
            Point point = point_1[i];
            point_x[offset + i * 2 + 0] = point.x > 255 ? 255 : point.x;
            point_x[offset + i * 2 + 0 + 1] = point.y > 255 ? 0 : (255 - point.y);
        }

        offset = 200;

        for (int i = 0; i < cp_num_3; i++) {
            Point point = point_3[i];
            point_x[offset + i * 2 + 0] = point.x > 255 ? 255 : point.x;
            point_x[offset + i * 2 + 0 + 1] = point.y > 255 ? 0 : (255 - point.y);
        }

        offset = 300;

        for (int i = 0; i < cp_num_2; i++) {
            Point point = point_2[i];
            point_x[offset + i * 2 + 0] = point.x > 255 ? 255 : point.x;
            point_x[offset + i * 2 + 0 + 1] = point.y > 255 ? 0 : (255 - point.y);
        }

        // The counts are passed in CurveEx's order: the points at offset 100, then 200, then 300,
        // then 0.
        CurveEx(input, w, h, point_x, cp_num_1, cp_num_3, cp_num_2, cp_num_4);
        return true;
    }

    /**
     * 泊松融合
     */
    public static int poissonImage(int[] podyClone, int width, int height, int[] current, int[] rbg_r, int operation) {
        // Returns the native status unchanged.
        int res = PossionImage(podyClone, width, height, current, rbg_r, operation);
        return res;
    }

    /**
     * 缩放并裁去黑边
     *
     * @param bitmap 输入和输出图像
     */
    public static boolean zoomAndCutBlack(Bitmap bitmap, int fuzz, boolean nBLack) {
        // Passes the flag to the native CvZoomAndCutBlack as 0 or 1 and reports true whatever it
        // returns.
        CvZoomAndCutBlack(bitmap, fuzz, nBLack ? 1 : 0);
        return true;
    }

    /**
     * In this class, only grabCut synchronises on this object. The field is public and not final,
     * so assigning a new object to it would let calls holding the old and the new lock overlap.
     */
    public static Object LOCK = new Object();

    /**
     * 按 mask 更换图像颜色，失败返回 false
     */
    public static boolean changeColorWithMask(Bitmap bitmap, Bitmap bmpMask, int brush) {
        // brush is ChangeColorWithMask's colour (an ARGB value or a small tone number), and the
        // strength is fixed at 10, which is full. An exception or error, such as
        // IllegalStateException from setPixels on an immutable bitmap, gives false after its stack
        // trace is printed. A mask with no lit pixel changes nothing and still gives true.
        Log.e("photo-changecolorwi", "" + System.currentTimeMillis());
        try {
            ChangeColorWithMask(bitmap, bmpMask, brush, 10);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 边缘检测，检测到的点加入 listPoint
     */
    public static boolean detectEdges(int[] pixels, int w, int h, List<Point> listPoint) {
        // edges holds one x, y pair per pixel, so EdgeDetectEx never runs out of room and every
        // outline pixel is returned. Channel 0 takes the outline of the pixels with an alpha of
        // 128 or more. Points are appended to listPoint in row order, top to bottom, rather than
        // traced along the outline, and existing entries are kept.
        int len = 2 * w * h;
        int[] edges = new int[len];
        int res;
        try {
            res = EdgeDetectEx(pixels, w, h, edges, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }catch (Error e){
            e.printStackTrace();
            return false;
        }
        for (int i = 0, offset = 0, x, y; i < res; i++) {
            x = edges[offset++];
            y = edges[offset++];
            listPoint.add(new Point(x, y));
        }
        return true;
    }

    // The 25 modes of blendGram, 0-based: Normal, Lighten, Darken, Multiply, Average, Add, Subtract,
    // Difference, Negation, Screen, Exclusion, Overlay, SoftLight, HardLight, ColorDodge, ColorBurn,
    // LinearDodge, LinearBurn, LinearLight, VividLight, PinLight, HardMix, Reflect, Glow, Phoenix
    // (the names VisualEditData gives MODE_1 ... MODE_25). input is the base, next the blend layer.
    private static int BlendGram(int[] input, int w, int h, int[] next, int[] dst, int nType) {
        // Entries below zero are modes worked out inline in the switch below; the rest are
        // PixelMath mode numbers handed to blendChannel.
        final int[] modes = {PixelMath.NORMAL, PixelMath.LIGHTEN, PixelMath.DARKEN, PixelMath.MULTIPLY,
                PixelMath.AVERAGE, -1, -2, PixelMath.DIFFERENCE, -3, PixelMath.SCREEN, PixelMath.EXCLUSION,
                PixelMath.OVERLAY, PixelMath.SOFT_LIGHT, PixelMath.HARD_LIGHT, PixelMath.COLOR_DODGE,
                PixelMath.COLOR_BURN, PixelMath.LINEAR_DODGE, PixelMath.LINEAR_BURN, PixelMath.LINEAR_LIGHT,
                PixelMath.VIVID_LIGHT, PixelMath.PIN_LIGHT, PixelMath.HARD_MIX, -4, -5, -6};
        if (nType < 0 || nType >= modes.length) {
            return -1;
        }
        int mode = modes[nType];
        for (int i = 0; i < w * h; i++) {
            int a = input[i], b = next[i];
            // The output keeps the base pixel's alpha; only red, green and blue (shifts 16, 8 and
            // 0) are blended.
            int out = a & 0xff000000;
            for (int s = 16; s >= 0; s -= 8) {
                int ca = (a >> s) & 0xff, cb = (b >> s) & 0xff, v;
                switch (mode) {
                    // Worked values with ca 200 and cb 100: Add gives 255, Subtract max(0, 45) =
                    // 45, Negation 255 - |255 - 300| = 210, and Phoenix 100 - 200 + 255 = 155.
                    case -1: // Add
                        v = Math.min(255, ca + cb);
                        break;
                    case -2: // Subtract
                        v = Math.max(0, ca + cb - 255);
                        break;
                    case -3: // Negation
                        v = 255 - Math.abs(255 - ca - cb);
                        break;
                    case -4: // Reflect
                        // The test for 255 keeps 255 - cb from being zero. With ca 128 and cb 200,
                        // 16384 / 55 gives 297, which is held to 255.
                        v = cb == 255 ? 255 : Math.min(255, ca * ca / (255 - cb));
                        break;
                    case -5: // Glow
                        // Glow is Reflect with the layers swapped, and has the same guard against
                        // dividing by zero.
                        v = ca == 255 ? 255 : Math.min(255, cb * cb / (255 - ca));
                        break;
                    case -6: // Phoenix
                        v = Math.min(ca, cb) - Math.max(ca, cb) + 255;
                        break;
                    default:
                        v = PixelMath.blendChannel(mode, ca, cb);
                        break;
                }
                out |= v << s;
            }
            dst[i] = out;
        }
        return 0;
    }

    // dst = next blended over input by the BlendMode with that ordinal, at opacity/255 times the
    // blend pixel's alpha; input's alpha is kept. dst may be next itself.
    private static int BlendGramEx(int[] input, int w, int h, int[] next, int[] dst, int blendType, int opacity) {
        // opacity is clamped to 0..255 and scaled to 0..1. The weight handed to blendPixel is that
        // value times the blend pixel's alpha fraction, so opacity 255 over a blend pixel with
        // alpha 128 gives about 0.5. The pixel index is passed as well.
        float strength = Math.max(0, Math.min(255, opacity)) / 255f;
        for (int i = 0; i < w * h; i++) {
            dst[i] = PixelMath.blendPixel(blendType, input[i], next[i], strength * (next[i] >>> 24) / 255f, i);
        }
        return 0;
    }

    private static native int CvGrayAdd(int[] pBgra, int w, int h, int[] pMask, int[] pFilled, int aphlavalue);

    private static native int RmRedeye(int[] pix, int w, int h, int judge);

    // Fills the pixels where the mask is white (grey >= 128) from their surroundings: layer by
    // layer inwards, each pixel takes the mean of its already known neighbours, then the filled
    // area is smoothed. nProcessMethod and flag (20 and 0) are not needed by this method.
    private static int CvInpaint(int[] p4Filled, int w, int h, int[] p4Mask, int nProcessMethod, int flag) {
        boolean[] known = new boolean[w * h];
        int[] todo = new int[w * h];
        int count = 0;
        for (int i = 0; i < w * h; i++) {
            known[i] = ((p4Mask[i] >> 16) & 0xff) < 128;
            if (!known[i]) todo[count++] = i;
        }
        int[] filled = java.util.Arrays.copyOf(todo, count);
        int[] ready = new int[count];
        int[] values = new int[count];
        while (count > 0) {
            int n = 0;
            // Each round computes values for every unknown pixel that has at least one known
            // neighbour before any value is stored. A round therefore fills exactly one ring, and
            // its result does not depend on the scan order. Example for one channel: a side
            // neighbour at 200 and a diagonal one at 100 give (200 + 0.7 * 100) / 1.7, about 159.
            for (int k = 0; k < count; k++) {
                int i = todo[k], x = i % w, y = i / w;
                float sa = 0, sr = 0, sg = 0, sb = 0, sw = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if ((dx == 0 && dy == 0) || xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int j = yy * w + xx;
                        if (!known[j]) continue;
                        float wt = (dx == 0 || dy == 0) ? 1f : 0.7f;
                        int c = p4Filled[j];
                        sa += wt * (c >>> 24);
                        sr += wt * ((c >> 16) & 0xff);
                        sg += wt * ((c >> 8) & 0xff);
                        sb += wt * (c & 0xff);
                        sw += wt;
                    }
                }
                if (sw > 0) {
                    ready[n] = i;
                    values[n] = PixelMath.clamp(sa / sw) << 24 | PixelMath.clamp(sr / sw) << 16
                            | PixelMath.clamp(sg / sw) << 8 | PixelMath.clamp(sb / sw);
                    n++;
                }
            }
            // No pixel could be filled because the remaining ones touch nothing known; they keep
            // their original values.
            if (n == 0) {
                break;
            }
            for (int k = 0; k < n; k++) {
                p4Filled[ready[k]] = values[k];
                known[ready[k]] = true;
            }
            int left = 0;
            for (int k = 0; k < count; k++) {
                if (!known[todo[k]]) todo[left++] = todo[k];
            }
            count = left;
        }
        // Runs three 3x3 mean passes over the filled pixels only, with the window clamped at the
        // image edge. They run in place, so later pixels already see smoothed neighbours. Alpha is
        // kept.
        for (int pass = 0; pass < 3; pass++) {
            for (int i : filled) {
                int x = i % w, y = i / w;
                float sr = 0, sg = 0, sb = 0;
                int m = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = Math.max(0, Math.min(w - 1, x + dx)), yy = Math.max(0, Math.min(h - 1, y + dy));
                        int c = p4Filled[yy * w + xx];
                        sr += (c >> 16) & 0xff;
                        sg += (c >> 8) & 0xff;
                        sb += c & 0xff;
                        m++;
                    }
                }
                p4Filled[i] = (p4Filled[i] & 0xff000000) | PixelMath.clamp(sr / m) << 16
                        | PixelMath.clamp(sg / m) << 8 | PixelMath.clamp(sb / m);
            }
        }
        return 0;
    }

    private static native int CvBlend(int[] pix, int width, int height, int[] pix2, float alpha1, float alpha2, float gamma);

    // Bounds of the pixels that are not fully transparent, grown by frameWidth within the image:
    // next receives left, top, right, bottom (right and bottom exclusive), or -1 four times when
    // every pixel is transparent.
    private static int CalcMin(int pixels[], int w, int h, int next[], int frameWidth) {
        // l and t start past the last column and row, and r and b at -1, so the first pixel with
        // any non-zero alpha sets all four; if r is still -1 after the scan, none was found.
        int l = w, t = h, r = -1, b = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if ((pixels[y * w + x] >>> 24) != 0) {
                    if (x < l) l = x;
                    if (x > r) r = x;
                    if (y < t) t = y;
                    if (y > b) b = y;
                }
            }
        }
        if (r < 0) {
            next[0] = next[1] = next[2] = next[3] = -1;
            return -1;
        }
        // The padding by frameWidth is cut at 0 and at w or h; an opaque pixel at x 0 with
        // frameWidth 5, for example, still gives left 0.
        next[0] = Math.max(0, l - frameWidth);
        next[1] = Math.max(0, t - frameWidth);
        next[2] = Math.min(w, r + 1 + frameWidth);
        next[3] = Math.min(h, b + 1 + frameWidth);
        return 0;
    }

    // GrabCut on a bitmap: mask (mutable) receives white on the foreground found in the rectangle
    // x, y, w, h and black elsewhere, over the part of it that src covers.
    private static int CvGrabCutOnly(Bitmap src, Bitmap mask, int x, int y, int w, int h, int iterCount) {
        // Works on the whole source image; grabCutForeground clips the rectangle to it.
        int sw = src.getWidth(), sh = src.getHeight();
        int[] px = new int[sw * sh];
        src.getPixels(px, 0, sw, 0, 0, sw, sh);
        boolean[] fg = grabCutForeground(px, sw, sh, x, y, w, h, iterCount);
        // Only the overlap of the two bitmaps is written. A 200x100 source and a 150x150 mask fill
        // the mask's top-left 150x100, and the rest of the mask is unchanged. The mask must be
        // mutable for setPixels.
        int mw = Math.min(sw, mask.getWidth()), mh = Math.min(sh, mask.getHeight());
        int[] out = new int[mw * mh];
        for (int yy = 0; yy < mh; yy++) {
            for (int xx = 0; xx < mw; xx++) {
                out[yy * mw + xx] = fg[yy * sw + xx] ? 0xffffffff : 0xff000000;
            }
        }
        mask.setPixels(out, 0, mw, 0, 0, mw, mh);
        return 0;
    }

    private static native int CvGrabCutEx(Bitmap src, Bitmap mask, int x, int y, int w, int h, int iterCount);

    // GrabCut on pixel arrays: pMask receives white on the foreground found in the rectangle and
    // black elsewhere.
    private static int CvGrabCut(int[] pBgra, int w, int h, int[] pMask, int x, int y, int width, int height,
                                 int grabCutIterCount) {
        // pBgra and pMask must each hold w*h pixels, and every entry of pMask is overwritten.
        boolean[] fg = grabCutForeground(pBgra, w, h, x, y, width, height, grabCutIterCount);
        for (int i = 0; i < w * h; i++) {
            pMask[i] = fg[i] ? 0xffffffff : 0xff000000;
        }
        return 0;
    }

    /**
     * The foreground inside a rectangle, GrabCut style with colour histograms in place of Gaussian
     * mixtures: the background model comes from the pixels outside the rectangle (or its border
     * when it fills the image), the foreground model from the rectangle, and each pixel in it
     * goes to the likelier model, helped by closeness to the centre; the foreground model is
     * re-estimated a few times. The result is smoothed, reduced to the region around the centre
     * and its holes filled.
     */
    private static boolean[] grabCutForeground(int[] px, int w, int h, int rx, int ry, int rw, int rh, int iterations) {
        // The rectangle is clipped to the image, and one that is less than 2 pixels wide or tall
        // after clipping gives an all-false result.
        int l = Math.max(0, rx), t = Math.max(0, ry), r = Math.min(w, rx + rw), b = Math.min(h, ry + rh);
        boolean[] fg = new boolean[w * h];
        if (r - l < 2 || b - t < 2) {
            return fg;
        }
        int[] bin = new int[w * h];
        for (int i = 0; i < w * h; i++) {
            int c = px[i];
            // Each colour is reduced to the top 4 bits of red, green and blue, which gives 4096
            // bins; red 0x80, green 0x40 and blue 0xc0 fall in bin 8 * 256 + 4 * 16 + 12 = 2124.
            // Alpha is ignored.
            bin[i] = (((c >> 20) & 0xf) << 8) | (((c >> 12) & 0xf) << 4) | ((c >> 4) & 0xf);
        }
        float[] bg = new float[4096];
        float bgTotal = 0;
        // The border strip is one twentieth of the shorter side, and at least 1; a 200x120
        // rectangle gives 6. It feeds the background model only when the rectangle covers the
        // whole image, where no outside pixels exist.
        int border = Math.max(1, Math.min(r - l, b - t) / 20);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean inside = x >= l && x < r && y >= t && y < b;
                boolean onBorder = inside && (x < l + border || x >= r - border || y < t + border || y >= b - border);
                if (!inside || (onBorder && (l == 0 && t == 0 && r == w && b == h))) {
                    bg[bin[y * w + x]]++;
                    bgTotal++;
                }
            }
        }
        // Every pixel of the rectangle starts as foreground, so the first foreground model holds
        // the whole rectangle's colours.
        for (int y = t; y < b; y++) {
            for (int x = l; x < r; x++) {
                fg[y * w + x] = true;
            }
        }
        float cx = (l + r) / 2f, cy = (t + b) / 2f, ax = (r - l) / 2f, ay = (b - t) / 2f;
        // At least three rounds run, whatever iterations is.
        int rounds = Math.max(3, iterations);
        for (int round = 0; round < rounds; round++) {
            float[] fh = new float[4096];
            float fTotal = 0;
            for (int y = t; y < b; y++) {
                for (int x = l; x < r; x++) {
                    if (fg[y * w + x]) {
                        fh[bin[y * w + x]]++;
                        fTotal++;
                    }
                }
            }
            for (int y = t; y < b; y++) {
                for (int x = l; x < r; x++) {
                    int i = y * w + x;
                    // Adding 0.5 to each of the 4096 bins (2048 in all) keeps empty bins from
                    // giving a zero probability, and keeps each model's values summing to 1.
                    float pf = (fh[bin[i]] + 0.5f) / (fTotal + 2048f);
                    float pb = (bg[bin[i]] + 0.5f) / (bgTotal + 2048f);
                    float dx = (x - cx) / ax, dy = (y - cy) / ay;
                    // prior is 0.9 at the centre and falls with the squared elliptical distance:
                    // it reaches 0.3 on the rectangle's inscribed ellipse and is held at 0.1 from
                    // a distance of about 1.15 outward. At the centre a pixel is foreground when
                    // pf exceeds pb / 9; on the ellipse, pf must exceed pb * 7 / 3.
                    float prior = Math.max(0.1f, Math.min(0.9f, 0.9f - 0.6f * (dx * dx + dy * dy)));
                    fg[i] = pf * prior > pb * (1f - prior);
                }
            }
        }
        int[] v = new int[w * h];
        // Two rounds of box blur, each followed by a 128 threshold, act as a majority vote that
        // removes specks and smooths the outline. The radius is one sixtieth of the rectangle's
        // shorter side, and at least 1.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < w * h; i++) v[i] = fg[i] ? 255 : 0;
            PixelMath.boxBlurChannel(v, w, h, Math.max(1, Math.min(r - l, b - t) / 60));
            for (int i = 0; i < w * h; i++) fg[i] = v[i] >= 128;
        }
        // The blur can spread foreground past the rectangle, so everything outside it is cleared
        // again before the region steps.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (x < l || x >= r || y < t || y >= b) fg[y * w + x] = false;
            }
        }
        keepLargestRegion(fg, w, h);
        fillHoles(fg, w, h);
        return fg;
    }

    // Keeps only the largest 4-connected true region.
    private static void keepLargestRegion(boolean[] on, int w, int h) {
        // Labelling is breadth-first: each region gets the next label, and tail, the number of
        // pixels queued, is its size. Each pixel is queued only once in total, so queue never
        // needs more than w*h entries.
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int best = 0, bestSize = 0, next = 0;
        for (int s = 0; s < w * h; s++) {
            if (!on[s] || label[s] != 0) continue;
            next++;
            int head = 0, tail = 0;
            queue[tail++] = s;
            label[s] = next;
            while (head < tail) {
                int p = queue[head++], x = p % w;
                // The x tests stop left and right steps from wrapping into the neighbouring row,
                // and the index tests keep up and down steps inside the image.
                if (x > 0 && on[p - 1] && label[p - 1] == 0) { label[p - 1] = next; queue[tail++] = p - 1; }
                if (x < w - 1 && on[p + 1] && label[p + 1] == 0) { label[p + 1] = next; queue[tail++] = p + 1; }
                if (p >= w && on[p - w] && label[p - w] == 0) { label[p - w] = next; queue[tail++] = p - w; }
                if (p + w < w * h && on[p + w] && label[p + w] == 0) { label[p + w] = next; queue[tail++] = p + w; }
            }
            // Only a strictly larger region replaces the best, so among equal sizes the region met
            // first in row order wins. If there is no true pixel, best stays 0 and the whole array
            // becomes false.
            if (tail > bestSize) {
                bestSize = tail;
                best = next;
            }
        }
        for (int i = 0; i < w * h; i++) on[i] = label[i] == best && best != 0;
    }

    // Turns every false region that does not reach the image border true.
    private static void fillHoles(boolean[] on, int w, int h) {
        // Floods the false pixels inward from the image border; any false pixel not reached is
        // enclosed by true pixels and becomes true. A ring of true pixels therefore turns its
        // inner false pixels true, while a false bay open to the border stays false.
        boolean[] outside = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int i = 0; i < w * h; i++) {
            int x = i % w, y = i / w;
            if (!on[i] && (x == 0 || y == 0 || x == w - 1 || y == h - 1)) {
                outside[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int p = queue[head++], x = p % w;
            // -1 marks a left or right step that would wrap to another row; p - w below 0 and p +
            // w past the end are dropped by the range test below.
            int[] ns = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, p - w, p + w};
            for (int q : ns) {
                if (q >= 0 && q < w * h && !on[q] && !outside[q]) {
                    outside[q] = true;
                    queue[tail++] = q;
                }
            }
        }
        for (int i = 0; i < w * h; i++) if (!outside[i]) on[i] = true;
    }

    private static native int CvFloodFill(int[] imgStuffed, int w, int h, int[] p4Mask, int[] lpPoint, int nPoints, int loDiff, int upDiff, int nIterationCount);

    private static native int CvFillInternal(int[] pFilledImage, int w, int h, float fltThreshold);

    // Selects the pixels whose colour is within threshold (largest channel difference) of a seed's:
    // the connected region around each seed when isCrt is 1, every such pixel of the image when 0.
    // data receives opaque white on the selection; hpExclideMask 1 takes the selection out (black)
    // instead; correctColor 1 compares with the mean colour of all seeds rather than each seed's
    // own; isMask 1 also turns every unselected pixel black. Seeds outside the image are skipped.
    private static int MagicWand(int[] ori_pix, int w, int h, int[] data, int[] seeds, int nSeeds, int threshold,
                                 int isCrt, int hpExclideMask, int correctColor, int isMask) {
        // The mean colour over the valid seeds is worked out first with integer division, and
        // seeds outside the image are left out of it. With no valid seed, -1 is returned and data
        // is unchanged.
        boolean[] picked = new boolean[w * h];
        int[] queue = new int[w * h];
        int mr = 0, mg = 0, mb = 0, valid = 0;
        for (int s = 0; s < nSeeds; s++) {
            int x = seeds[2 * s], y = seeds[2 * s + 1];
            if (x < 0 || y < 0 || x >= w || y >= h) continue;
            int c = ori_pix[y * w + x];
            mr += (c >> 16) & 0xff;
            mg += (c >> 8) & 0xff;
            mb += c & 0xff;
            valid++;
        }
        if (valid == 0) {
            return -1;
        }
        int mean = 0xff000000 | (mr / valid) << 16 | (mg / valid) << 8 | (mb / valid);
        for (int s = 0; s < nSeeds; s++) {
            int x = seeds[2 * s], y = seeds[2 * s + 1];
            if (x < 0 || y < 0 || x >= w || y >= h) continue;
            int ref = correctColor == 1 ? mean : ori_pix[y * w + x];
            // When the region is not connected, each valid seed scans the whole image, so the cost
            // is the number of seeds times w*h.
            if (isCrt != 1) {
                for (int i = 0; i < w * h; i++) {
                    if (colorDistance(ori_pix[i], ref) <= threshold) picked[i] = true;
                }
                continue;
            }
            int start = y * w + x;
            // A seed already inside an earlier seed's region adds nothing and is skipped. The seed
            // pixel itself is always selected, even when it differs from the mean colour by more
            // than threshold.
            if (picked[start]) continue;
            int head = 0, tail = 0;
            queue[tail++] = start;
            picked[start] = true;
            while (head < tail) {
                int p = queue[head++], px = p % w;
                int[] ns = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, p - w, p + w};
                for (int q : ns) {
                    // Pixels are compared with ref, not with the neighbour they were reached from,
                    // so the region cannot drift gradually away from the seed colour. With
                    // threshold 30, ref (100, 150, 200) accepts (120, 150, 170), whose largest
                    // difference is exactly 30.
                    if (q >= 0 && q < w * h && !picked[q] && colorDistance(ori_pix[q], ref) <= threshold) {
                        picked[q] = true;
                        queue[tail++] = q;
                    }
                }
            }
        }
        // Unselected pixels keep their value in data unless isMask is 1.
        for (int i = 0; i < w * h; i++) {
            if (picked[i]) {
                data[i] = hpExclideMask == 1 ? 0xff000000 : 0xffffffff;
            } else if (isMask == 1) {
                data[i] = 0xff000000;
            }
        }
        return 0;
    }

    /**
     * Takes the largest of the red, green and blue differences; alpha is ignored.
     */
    private static int colorDistance(int a, int b) {
        int dr = Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff));
        int dg = Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff));
        int db = Math.abs((a & 0xff) - (b & 0xff));
        return Math.max(dr, Math.max(dg, db));
    }

    // Smoothing as OpenCV's cvSmooth: code SMOOTH_BLUR is a params_1 x params_2 box mean,
    // SMOOTH_GAUSSIAN a Gaussian of kernel size params_1 (sigma from the size unless sigma_color
    // gives one), SMOOTH_MEDIAN a params_1 x params_1 median, SMOOTH_BILATERAL an edge-keeping
    // mean over diameter params_1 with colour spread params_2 (and sigma_color). Returns 0, or -1
    // for an unknown code.
    private static int CvSmooth(int[] pImageBgra, int w, int h, int code, int params_1, int params_2,
                                double sigma_color, double sigma_space) {
        // A size under 1 is treated as 1.
        int size = Math.max(1, params_1);
        if (code == SMOOTH_BLUR || code == SMOOTH_NO_SCALE) {
            // Even sizes round up to the next odd window: params_1 4 gives radius 2, a box 5 wide.
            int rx = size / 2, ry = Math.max(1, params_2) / 2;
            // The pixels are split into separate channel arrays and blurred one at a time. Entry 0
            // of the split is left unblurred, and join writes all the channels back into
            // pImageBgra.
            int[][] ch = PixelMath.split(pImageBgra);
            for (int c = 1; c < 4; c++) {
                boxBlurXY(ch[c], w, h, rx, ry);
            }
            PixelMath.join(ch, pImageBgra);
        } else if (code == SMOOTH_GAUSSIAN) {
            // Without a sigma from the caller, it is derived from the kernel size; sizes 1 and 2
            // give 0.5 and 0.65.
            float sigma = sigma_color > 0 ? (float) sigma_color : 0.3f * ((size - 1) * 0.5f - 1) + 0.8f;
            int alpha[] = new int[w * h];
            // Alpha is saved and put back, so only the colour channels are blurred.
            for (int i = 0; i < alpha.length; i++) alpha[i] = pImageBgra[i] & 0xff000000;
            PixelMath.gaussianBlur(pImageBgra, w, h, sigma);
            for (int i = 0; i < alpha.length; i++) pImageBgra[i] = alpha[i] | (pImageBgra[i] & 0xffffff);
        } else if (code == SMOOTH_MEDIAN) {
            medianFilterPixels(pImageBgra, w, h, size / 2);
        } else if (code == SMOOTH_BILATERAL) {
            // The colour spread is at least 8, and otherwise four times the larger of params_2 and
            // sigma_color.
            float sigmaColor = (float) Math.max(8, Math.max(params_2 * 4, sigma_color * 4));
            bilateral(pImageBgra, w, h, Math.max(1, size / 2), sigmaColor);
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * The pixels are written back even when CvSmooth rejects the code, in which case they are
     * unchanged.
     */
    private static int CvSmoothEx(Bitmap bitmap, int code, int params_1, int params_2, double sigma_color,
                                  double sigma_space) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        int res = CvSmooth(px, w, h, code, params_1, params_2, sigma_color, sigma_space);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return res;
    }

    /**
     * A horizontal pass writes into tmp, then a vertical pass writes back into v. Samples past the
     * edge repeat the edge pixel, and sums are truncated by integer division. With rx 1 on a row
     * of 0, 30, 60, x 0 averages 0, 0 and 30 to 10.
     */
    private static void boxBlurXY(int[] v, int w, int h, int rx, int ry) {
        int[] tmp = new int[v.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -rx; k <= rx; k++) sum += v[y * w + Math.max(0, Math.min(w - 1, x + k))];
                tmp[y * w + x] = sum / (2 * rx + 1);
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sum = 0;
                for (int k = -ry; k <= ry; k++) sum += tmp[Math.max(0, Math.min(h - 1, y + k)) * w + x];
                v[y * w + x] = sum / (2 * ry + 1);
            }
        }
    }

    /**
     * Reads from a copy, so pixels already filtered do not feed later windows. Each channel's
     * median is taken on its own, so the result can mix channels from different pixels. Edges
     * repeat and alpha is kept; with r 1, each channel's 9 values are sorted and the fifth is
     * taken.
     */
    private static void medianFilterPixels(int[] px, int w, int h, int r) {
        if (r < 1) return;
        int[] src = px.clone();
        int n = (2 * r + 1) * (2 * r + 1);
        int[] rs = new int[n], gs = new int[n], bs = new int[n];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int k = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.max(0, Math.min(h - 1, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int c = src[yy * w + Math.max(0, Math.min(w - 1, x + dx))];
                        rs[k] = (c >> 16) & 0xff;
                        gs[k] = (c >> 8) & 0xff;
                        bs[k] = c & 0xff;
                        k++;
                    }
                }
                java.util.Arrays.sort(rs);
                java.util.Arrays.sort(gs);
                java.util.Arrays.sort(bs);
                px[y * w + x] = (src[y * w + x] & 0xff000000) | rs[n / 2] << 16 | gs[n / 2] << 8 | bs[n / 2];
            }
        }
    }

    /**
     * Weights each neighbour by a spatial Gaussian (sigma r / 2, at least 1) times a Gaussian of
     * its RGB distance from the centre pixel. With sigmaColor 36, a colour distance of 36 weighs
     * exp(-0.5), about 0.61, and a distance of 72 weighs exp(-2), about 0.14. The centre itself
     * weighs 1, so sw is never 0.
     */
    private static void bilateral(int[] px, int w, int h, int r, float sigmaColor) {
        int[] src = px.clone();
        float sigmaSpace = Math.max(1f, r / 2f);
        float[] spatial = new float[(2 * r + 1) * (2 * r + 1)];
        for (int dy = -r; dy <= r; dy++)
            for (int dx = -r; dx <= r; dx++)
                spatial[(dy + r) * (2 * r + 1) + dx + r] = (float) Math.exp(-(dx * dx + dy * dy) / (2 * sigmaSpace * sigmaSpace));
        float colorScale = -1f / (2 * sigmaColor * sigmaColor);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = src[y * w + x];
                int cr = (c >> 16) & 0xff, cg = (c >> 8) & 0xff, cb = c & 0xff;
                float sw = 0, sr = 0, sg = 0, sb = 0;
                for (int dy = -r; dy <= r; dy++) {
                    int yy = Math.max(0, Math.min(h - 1, y + dy));
                    for (int dx = -r; dx <= r; dx++) {
                        int n = src[yy * w + Math.max(0, Math.min(w - 1, x + dx))];
                        int nr = (n >> 16) & 0xff, ng = (n >> 8) & 0xff, nb = n & 0xff;
                        float d2 = (nr - cr) * (nr - cr) + (ng - cg) * (ng - cg) + (nb - cb) * (nb - cb);
                        float wt = spatial[(dy + r) * (2 * r + 1) + dx + r] * (float) Math.exp(d2 * colorScale);
                        sw += wt;
                        sr += wt * nr;
                        sg += wt * ng;
                        sb += wt * nb;
                    }
                }
                // The centre pixel's alpha is kept.
                px[y * w + x] = (c & 0xff000000) | PixelMath.clamp(sr / sw) << 16 | PixelMath.clamp(sg / sw) << 8
                        | PixelMath.clamp(sb / sw);
            }
        }
    }

    // 256-bin histogram into pix2Array of one channel: 0 blue, 1 green, 2 red, 3 alpha, any other
    // value the luminance (4 in use).
    private static int GetHist(int[] pix1Array, int w, int h, int[] pix2Array, int channels, int options) {
        // Only the first 256 entries are cleared, and every level lands in 0..255, so the array
        // needs at least 256 entries.
        java.util.Arrays.fill(pix2Array, 0, Math.min(256, pix2Array.length), 0);
        for (int i = 0; i < w * h; i++) {
            int c = pix1Array[i], v;
            switch (channels) {
                case 0: v = c & 0xff; break;
                case 1: v = (c >> 8) & 0xff; break;
                case 2: v = (c >> 16) & 0xff; break;
                // The unsigned shift keeps alpha in 0..255; a signed shift would give a negative
                // index for any alpha above 127.
                case 3: v = c >>> 24; break;
                default: v = PixelMath.lum(c); break;
            }
            pix2Array[v]++;
        }
        return 0;
    }

    // Maps each colour through one row of a curve table: output holds 256-wide rows of colours and
    // row nType gives, for an input level v, the level of each channel in its entry v (the red of
    // entry r for red, and so on). A row past the table's end leaves the pixels alone.
    private static int Curve(int[] input, int w, int h, int[] output, int nType) {
        // Negative types read row 0.
        int row = Math.max(0, nType) * 256;
        if (row + 256 > output.length) {
            return -1;
        }
        for (int i = 0; i < w * h; i++) {
            int c = input[i];
            // Each channel indexes the row by its own level and takes that same channel from the
            // entry, so red 100 becomes the red of output[row + 100].
            int r = (output[row + ((c >> 16) & 0xff)] >> 16) & 0xff;
            int g = (output[row + ((c >> 8) & 0xff)] >> 8) & 0xff;
            int b = output[row + (c & 0xff)] & 0xff;
            input[i] = (c & 0xff000000) | r << 16 | g << 8 | b;
        }
        return 0;
    }

    // Tone curves through control points (x, level pairs, levels upward): the group at offset 0 is
    // the composite curve for all channels and the groups at 100, 200 and 300 the red, green and
    // blue curves; cp_num_1 ... cp_num_4 count the points at 100, 200, 300 and 0. A group with
    // fewer than two points leaves its channel as it is. Curves are smooth (monotone cubic) through
    // the points and flat beyond the first and last.
    private static int CurveEx(int[] input, int w, int h, int[] points, int cp_num_1, int cp_num_2, int cp_num_3,
                               int cp_num_4) {
        // The composite curve is applied first, and each channel's curve is applied to its result.
        // If the composite maps 100 to 120 and red maps 120 to 130, red 100 becomes 130.
        int[] all = curveTable(points, 0, cp_num_4);
        int[] red = curveTable(points, 100, cp_num_1);
        int[] green = curveTable(points, 200, cp_num_2);
        int[] blue = curveTable(points, 300, cp_num_3);
        for (int i = 0; i < w * h; i++) {
            int c = input[i];
            int r = red[all[(c >> 16) & 0xff]];
            int g = green[all[(c >> 8) & 0xff]];
            int b = blue[all[c & 0xff]];
            input[i] = (c & 0xff000000) | r << 16 | g << 8 | b;
        }
        return 0;
    }

    private static int[] curveTable(int[] points, int offset, int count) {
        int[] table = new int[256];
        // The table starts as the identity, which is what is returned when there are fewer than
        // two distinct points.
        for (int i = 0; i < 256; i++) table[i] = i;
        if (count < 2) {
            return table;
        }
        // TreeMap sorts by x and keeps the last level given for a repeated x, so duplicates can
        // leave fewer than two points.
        java.util.TreeMap<Integer, Integer> sorted = new java.util.TreeMap<>();
        for (int i = 0; i < count; i++) {
            int x = Math.max(0, Math.min(255, points[offset + 2 * i]));
            sorted.put(x, Math.max(0, Math.min(255, points[offset + 2 * i + 1])));
        }
        int n = sorted.size();
        if (n < 2) {
            return table;
        }
        float[] xs = new float[n], ys = new float[n];
        int k = 0;
        for (java.util.Map.Entry<Integer, Integer> e : sorted.entrySet()) {
            xs[k] = e.getKey();
            ys[k] = e.getValue();
            k++;
        }
        float[] d = new float[n - 1], m = new float[n];
        // d holds each segment's slope. Interior tangents average the two neighbouring slopes, or
        // are 0 where the slope changes sign, so the curve does not overshoot at a peak or valley.
        for (int i = 0; i < n - 1; i++) d[i] = (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i]);
        m[0] = d[0];
        m[n - 1] = d[n - 2];
        for (int i = 1; i < n - 1; i++) m[i] = d[i - 1] * d[i] <= 0 ? 0 : (d[i - 1] + d[i]) / 2;
        for (int i = 0; i < n - 1; i++) {
            // A flat segment gets flat tangents at both ends, which keeps it flat.
            if (d[i] == 0) {
                m[i] = 0;
                m[i + 1] = 0;
                continue;
            }
            float a = m[i] / d[i], b = m[i + 1] / d[i], s = a * a + b * b;
            // Tangents too steep relative to the segment's slope (a squared sum above 9) are
            // scaled back onto the circle of radius 3, which keeps the segment monotone.
            if (s > 9) {
                float tau = 3f / (float) Math.sqrt(s);
                m[i] = tau * a * d[i];
                m[i + 1] = tau * b * d[i];
            }
        }
        for (int x = 0; x < 256; x++) {
            float y;
            // Beyond the first and last points, the curve stays flat at their levels.
            if (x <= xs[0]) {
                y = ys[0];
            } else if (x >= xs[n - 1]) {
                y = ys[n - 1];
            } else {
                // Finds the segment that holds x; the search stops before the last point because x
                // is below xs[n - 1] here.
                int i = 0;
                while (x > xs[i + 1]) i++;
                float hh = xs[i + 1] - xs[i], t = (x - xs[i]) / hh;
                float t2 = t * t, t3 = t2 * t;
                // Uses cubic Hermite interpolation between the two points with their tangents. For
                // example, the points (0, 0) and (255, 255) give slope 1 and tangents of 1, and
                // the curve is the identity.
                y = (2 * t3 - 3 * t2 + 1) * ys[i] + (t3 - 2 * t2 + t) * hh * m[i]
                        + (-2 * t3 + 3 * t2) * ys[i + 1] + (t3 - t2) * hh * m[i + 1];
            }
            table[x] = PixelMath.clamp(y);
        }
        return table;
    }

    // Applies a grey mask (its red level) to the pixels: nType 1 sets their alpha to the mask
    // level, 4 to its inverse; 2 merges the mask into a grey mask image (the lighter level wins),
    // 3 takes it out of one (level minus mask). Returns 0, or -1 for another type.
    private static int CvGrayAlpha(int[] hpBGRA, int width, int height, int[] hpGrayImage,
                                   int nType) {
        for (int i = 0; i < width * height; i++) {
            // The mask level is read from the mask's red channel.
            int m = (hpGrayImage[i] >> 16) & 0xff;
            int c = hpBGRA[i];
            switch (nType) {
                case 1:
                    hpBGRA[i] = m << 24 | (c & 0xffffff);
                    break;
                case 4:
                    hpBGRA[i] = (255 - m) << 24 | (c & 0xffffff);
                    break;
                case 2: {
                    // Types 2 and 3 write opaque grey based on the pixel's red level. For type 3,
                    // level 200 minus mask 80 gives 120; type 2 would give 200.
                    int v = Math.max((c >> 16) & 0xff, m);
                    hpBGRA[i] = 0xff000000 | v << 16 | v << 8 | v;
                    break;
                }
                case 3: {
                    int v = Math.max(0, ((c >> 16) & 0xff) - m);
                    hpBGRA[i] = 0xff000000 | v << 16 | v << 8 | v;
                    break;
                }
                default:
                    // An unknown type stops at the first pixel, before anything is written.
                    return -1;
            }
        }
        return 0;
    }


    private static native int CvGrayAlphaEx(Bitmap inBitmap, Bitmap outBmp,
                                             int nType);

    // The outline of the opaque part of the image (alpha at least 128 for channel 0, otherwise
    // luminance at least 128): the x, y pairs of its pixels that touch a pixel outside it or the
    // image border, as many as contours holds. Returns how many pairs were written.
    private static int EdgeDetectEx(int[] input, int w, int h, int[] contours, int channel) {
        boolean[] in = new boolean[w * h];
        for (int i = 0; i < w * h; i++) {
            in[i] = channel == 0 ? (input[i] >>> 24) >= 128 : PixelMath.lum(input[i]) >= 128;
        }
        int n = 0;
        // Both loops stop once contours has no room for another pair.
        for (int y = 0; y < h && 2 * n + 1 < contours.length; y++) {
            for (int x = 0; x < w && 2 * n + 1 < contours.length; x++) {
                int i = y * w + x;
                if (!in[i]) continue;
                // The border tests come first, so the neighbour indexes i - 1, i + 1, i - w and i
                // + w are only read when they lie inside the image. In a fully opaque 3x3 image,
                // the eight border pixels are outline, and the centre, surrounded by opaque
                // pixels, is not.
                boolean edge = x == 0 || y == 0 || x == w - 1 || y == h - 1
                        || !in[i - 1] || !in[i + 1] || !in[i - w] || !in[i + w];
                if (edge) {
                    contours[2 * n] = x;
                    contours[2 * n + 1] = y;
                    n++;
                }
            }
        }
        return n;
    }

    private static native int CvCalcHist(int[] pImageBgra, int w, int h, int[] pciMask, int options);

    // Skin tones that ChangeColorWithMask's small colour numbers stand for: 1 fair, 2 rosy,
    // 3 honey, 4 tan, 5 bronze (then round again).
    private static final int[] FACE_TONES = {0xffffe0d2, 0xfffabebe, 0xffe1b482, 0xffc8966e, 0xffaa7850};

    // Recolours the pixels where the mask is light towards a colour, keeping their lightness
    // differences: nColor is an ARGB colour, or a small number picking one of FACE_TONES; nAlpha
    // is the strength in tenths (10 = full). The mask is read at the image's size.
    private static int ChangeColorWithMask(Bitmap pBgraImage, Bitmap pWandMask, int nColor, int nAlpha) {
        int w = pBgraImage.getWidth(), h = pBgraImage.getHeight();
        // A colour with a non-zero alpha byte is used as given. Otherwise the tone index is
        // |nColor - 1| mod 5, so 1 and 6 pick the first tone and 0 picks the second.
        int color = (nColor >>> 24) != 0 ? nColor : FACE_TONES[Math.abs(nColor - 1) % FACE_TONES.length];
        int[] px = new int[w * h];
        pBgraImage.getPixels(px, 0, w, 0, 0, w, h);
        // Only the overlap with the mask, counted from the top-left corner, can change; pixels
        // past the mask keep their colour.
        int mw = Math.min(w, pWandMask.getWidth()), mh = Math.min(h, pWandMask.getHeight());
        int[] mask = new int[mw * mh];
        pWandMask.getPixels(mask, 0, mw, 0, 0, mw, mh);
        long lumSum = 0;
        int lumCount = 0;
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                // Any non-zero red level in the mask counts towards the mean lightness.
                if (((mask[y * mw + x] >> 16) & 0xff) > 0) {
                    lumSum += PixelMath.lum(px[y * w + x]);
                    lumCount++;
                }
            }
        }
        // A mask with no lit pixel leaves the bitmap untouched.
        if (lumCount == 0) {
            return 0;
        }
        float meanLum = (float) lumSum / lumCount;
        float strength = Math.max(0, Math.min(10, nAlpha)) / 10f;
        int tr = (color >> 16) & 0xff, tg = (color >> 8) & 0xff, tb = color & 0xff;
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                // k mixes the original towards the target, scaled by the mask level and the
                // strength; a mask level of 255 at full strength replaces the colour entirely.
                float k = ((mask[y * mw + x] >> 16) & 0xff) / 255f * strength;
                if (k <= 0f) continue;
                int i = y * w + x;
                int c = px[i];
                // shade is the pixel's lightness relative to the masked mean, which keeps light
                // and dark areas apart. With a mean of 100, a pixel of lightness 120 has a shade
                // of 1.2, and a target red of 200 becomes 240.
                float shade = PixelMath.lum(c) / Math.max(1f, meanLum);
                px[i] = (c & 0xff000000)
                        | PixelMath.mix((c >> 16) & 0xff, PixelMath.clamp(tr * shade), k) << 16
                        | PixelMath.mix((c >> 8) & 0xff, PixelMath.clamp(tg * shade), k) << 8
                        | PixelMath.mix(c & 0xff, PixelMath.clamp(tb * shade), k);
            }
        }
        // The bitmap must be mutable for setPixels.
        pBgraImage.setPixels(px, 0, w, 0, 0, w, h);
        return 0;
    }

    private static native int EdgeDetect(Bitmap bitmap, int value, int[] mask, int nType);

    private static native int PossionImage(int[] podyClone, int width, int height, int[] current, int[] rbg_r, int operation);

    private static native int CvZoomAndCutBlack(Bitmap bitmap, int fuzz, int nBLack);

    /**
     * 加载本地库
     */
    public static void init(Context context) {
        // The methods the app calls have Java bodies and need no library. The few that are still
        // native (no caller uses them) throw UnsatisfiedLinkError until the library is loaded.
        NativeLibLoader.loadPhotoCv(context);
        // init can be called more than once; the flag only ever goes from false to true.
        if (LIBRARY_LOADED == false) {
            LIBRARY_LOADED = true;
        }
    }
}
