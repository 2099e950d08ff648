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

import java.util.ArrayList;
import java.util.List;

/**
 * 图像处理算法的 Java 封装，具体实现在本地库中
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
         * Constant order matters because blendGramEx passes ordinal(): Normal is 0 and Luminosity
         * is 27.
         */
        Normal, Disslove, Darken, Multiply, ColorBurn, LinearBurn, Lighten, ScreenS,
        ColorDodge, LinearDodge, Overlay, SoftLight, HardLight, VividLight, LinearLight,
        PinLight, HardMix, Difference, Exclusion, Subtract, Divide, Average, LightColor,
        DeepColor, Hue, Saturation, Color, Luminosity;
    }

    public static int MODE_BASE = 0;

    /**
     * These are computed once at class initialisation; assigning MODE_BASE later does not move
     * them.
     */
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
     * Passed as the code argument of CvSmooth and CvSmoothEx.
     */
    static int SMOOTH_BLUR = 1;
    static int SMOOTH_GAUSSIAN = 2;
    static int SMOOTH_MEDIAN = 3;
    static int SMOOTH_BILATERAL = 4;

    private static String EMPTY_STRING = "";

    public static boolean inpaint(int[] pix, int w, int h, int[] mask, int judge) {
        CvInpaint(pix, w, h, mask, 20, 0);
        return true;
    }

    public static boolean blend(int[] pix, int w, int h, int[] pix1, float alpha1, float alpha2, float gamma) {
        // Returns true whatever the native call reports; only the smoothing and histogram wrappers
        // check for 0.
        CvBlend(pix, w, h, pix1, alpha1, alpha2, gamma);
        return true;
    }

    public static boolean grayAdd(int[] pixels, int w, int h, int[] input, int[] maskPixels, int maskWidth) {
        CvGrayAdd(pixels, w, h, input, maskPixels, maskWidth);
        return true;
    }

    public static boolean calcMin(int[] pixels, int w, int h, int[] pixels2, int frameWidth) {
        CalcMin(pixels, w, h, pixels2, frameWidth);
        return true;
    }

    public static boolean removeRedeye(int[] pixels, int w, int h, int judge) {
        RmRedeye(pixels, w, h, judge);
        return true;
    }

    public static boolean grayAlpha(int[] pix, int w, int h, int[] pix2, int alphaValue) {
        CvGrayAlpha(pix, w, h, pix2, alphaValue);
        return true;
    }

    public static boolean grayAlphaEx(Bitmap inBitmap, Bitmap outBmp, int alpha) {
        CvGrayAlphaEx(inBitmap, outBmp, alpha);
        return true;
    }

    public static boolean grabCutOnly(Bitmap inBitmap, Bitmap outBmp, Rect rect, int loops) {
        int w = inBitmap.getWidth();
        int h = inBitmap.getHeight();
        Log.d("photo-grabcut", w + "$$$" + h + "rect" + rect);
        // The rectangle must lie inside the image, with right and bottom strictly below width and
        // height (for w 640, right is at most 639), and be at least 10 by 10. Otherwise nothing
        // runs and false is returned.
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

    public static boolean grabCut(int[] pixels, int w, int h, int[] mask, Rect rect, int iterCount) {
        // Same bounds rule as grabCutOnly, checked against the array dimensions instead of a
        // bitmap.
        if (rect.left >= 0 && rect.top >= 0 && rect.right < w && rect.bottom < h
                && rect.width() >= 10 && rect.height() >= 10
                && rect.left < rect.right && rect.bottom > rect.top) {
            // Serialises native GrabCut calls made through this method on the shared LOCK;
            // grabCutOnly does not take it.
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

    public static boolean floodFillRect(int[] pixels, int w, int h, int[] mask, int l, int t, int r, int b, int maskRadius) {
        // Five seeds along the diagonal from (l, t) through the centre to (r, b), stored as x,y
        // pairs.
        int pointNumber = 5;
        int[] seeds = new int[pointNumber * 2];
        int x = (l + r) / 2;
        int y = (t + b) / 2;
        int temp = 2;
        seeds[0] = l;
        seeds[1] = t;
        // Each intermediate seed is the midpoint between the centre and a corner: for l 0 and r
        // 100 the centre x is 50 and this seed's x is 25.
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

    public static boolean floodFill(int[] pixels, int w, int h, int[] mask, int[] seeds, int pointNumber, int maskRadius) {
        // Coordinates at or beyond the image size become exactly w or h; negative ones pass
        // through.
        for (int i = 0; i < pointNumber; i++) {
            if (seeds[i * 2] >= w) {
                seeds[i * 2] = w;
            }
            if (seeds[i * 2 + 1] >= h) {
                seeds[i * 2 + 1] = h;
            }
        }
        // Half of maskRadius is used as both the lower and upper difference; odd radii round down,
        // so 5 gives 2.
        CvFloodFill(pixels, w, h, mask, seeds, pointNumber, maskRadius / 2, maskRadius / 2, 0);
        return true;
    }

    public static boolean fillInternal(int[] pixels, int w, int h, float fltThreshold) {
        CvFillInternal(pixels, w, h, fltThreshold);
        return true;
    }

    public static boolean magicWand(int[] pixels, int w, int h, int[] mask, int[] seeds, int nSeeds) {
        // Defaults are threshold 30 with the first flag on and the other two off.
        return magicWandEx(pixels, w, h, mask, seeds, nSeeds, 30, true, false, false);
    }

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

    public static boolean magicWandMasked(int[] pixels, int w, int h, int[] mask, int[] seeds, int nSeeds, int threshold,
                                          boolean isChecked, boolean isMaskChecked, boolean isColorValue, boolean blackMask) {
        int maxX = 0, maxY = 0, minX = w, minY = h;
        // 将越界的种子点截到图像范围内，同时统计种子点的包围范围
        for (int i = 0; i < nSeeds; i++) {
            int x = seeds[i * 2];
            if (x >= w) {
                // Out-of-range seeds are moved onto the last column or row; negative coordinates
                // are left as they are.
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
        // judge is used for both size parameters. Returns true only when the native call returns
        // 0.
        int res = CvSmooth(pixels, w, h, SMOOTH_BLUR, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean blur(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_BLUR, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean medianFilter(int[] pixels, int w, int h, int judge) {
        int res = CvSmooth(pixels, w, h, SMOOTH_MEDIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean medianFilter(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_MEDIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean gaussianFilter(int[] pixels, int w, int h, int judge) {
        int res = CvSmooth(pixels, w, h, SMOOTH_GAUSSIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean gaussianFilter(Bitmap bitmap, int judge) {
        int res = CvSmoothEx(bitmap, SMOOTH_GAUSSIAN, judge, judge, 0, 0);
        return res == 0;
    }

    public static boolean bilateralFilter(int[] pixels, int w, int h, int judge) {
        // Only the first size parameter comes from judge; 9 and 7 are passed as fixed values for
        // the second parameter and the colour sigma.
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
        int res = GetHist(pix, w, h, pixHistogram, 4, 0);
        return res == 0;
    }

    /**
     * 计算指定通道的直方图，绘制成直方图图像后缩放绘制到由 pix2Array 创建的位图上
     */
    public static boolean buildHistogramCurve(int[] pix1, int w, int h, int[] pix2Array, int imageWidth, int imageHeight,
                                              int channel, int forecolor) {
        int[] histogram = new int[256];
        // The largest bin becomes the chart height, so the tallest bar just reaches the top. A
        // histogram with no counts gives height 0, which Bitmap.createBitmap rejects.
        int maxValue = 0;
        GetHist(pix1, w, h, histogram, channel, 0);
        for (int i = 0; i < 256; i++) {
            if (histogram[i] > maxValue) {
                maxValue = histogram[i];
            }
        }
        Bitmap bitmap = histogramChart(histogram, 256, maxValue, forecolor);
        Bitmap bmp = Bitmap.createBitmap(pix2Array, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, imageWidth - 1, imageHeight - 1), null);
        return true;
    }

    /**
     * 计算指定通道的直方图，生成宽 1024 的直方图曲线图，曲线下方用前景色填充
     */
    public synchronized static Bitmap buildHistogramCurveBitmap(int[] pix1, int w, int h,
                                                                int imageWidth, int imageHeight, int channel, int forecolor) {
        int[] histogram = new int[256];
        GetHist(pix1, w, h, histogram, channel, 0);
        float[] pix_hist = new float[256];
        float maxValue = 0;
        float minValue = w * h;
        for (int j = 0; j < 256; j++) {
            // Square roots flatten the spread so small bins stay visible: counts 10000 and 100
            // become 100 and 10.
            pix_hist[j] = (float) (Math.sqrt(histogram[j]));
            if (pix_hist[j] > maxValue) {
                maxValue = pix_hist[j];
            } else if (pix_hist[j] < minValue) {
                minValue = pix_hist[j];
            }
        }
        // The chart height is the range of rooted values plus a 20 px margin; for max 100 and min
        // 0 the bitmap is 120 px tall.
        final int maxHeight = (int) (maxValue - minValue + 20);
        List<PointF> points = new ArrayList<PointF>();
        for (int i = 0; i < 256; i++) {
            // Canvas y grows downward, so larger counts get smaller y and sit nearer the top.
            // Results are kept between 2 and maxHeight - 1.
            float height = maxHeight - (pix_hist[i] - minValue);
            if (height < 1) {
                height = 2;
            }
            if (height >= maxHeight) {
                height = maxHeight - 1;
            }
            // Four pixels per bin spread 256 bins over the 1024 px width; the last point lands at
            // x 1020.
            points.add(new PointF(i * 4, height));
        }

        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);

        int len = points.size();
        for (int i = 1; i < len; i++) {
            PointF mid = points.get(i);
            PointF prev = points.get(i - 1);
            // The control point equals the segment start, so each segment is drawn as a straight
            // line between neighbouring bins.
            path.quadTo(prev.x, prev.y, mid.x, mid.y);
        }
        Bitmap bitmap = Bitmap.createBitmap(1024, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(forecolor);
        // The wide stroke gives the fill loop a solid band of exact forecolor pixels to stop at.
        // Anti-aliased edge pixels do not match and get overwritten.
        paint.setStrokeWidth(20f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        canvas.drawPath(path, paint);

        int[] pixels = new int[1024 * maxHeight];
        bitmap.getPixel(0, maxHeight - 1);
        bitmap.getPixels(pixels, 0, 1024, 0, 0, 1024, maxHeight);
        // The pixels were already copied out, so the drawing bitmap is no longer needed.
        bitmap.recycle();
        // 从底部向上填充，直到遇到曲线颜色
        int skip = 1024 * (maxHeight - 1);
        for (int i = 0; i < 1024; i++) {
            int j = maxHeight - 1;
            int k = i + skip;
            while (j >= 0) {
                // Every pixel up to the first exact forecolor match is painted, so a column the
                // stroke never reaches is filled to the top. The check on j keeps the walk inside
                // the array.
                if (pixels[k] != forecolor) {
                    pixels[k] = forecolor;
                } else {
                    break;
                }
                j--;
                k -= 1024;
            }
        }
        bitmap = Bitmap.createBitmap(pixels, 1024, maxHeight, Bitmap.Config.ARGB_8888);

        return bitmap;
    }

    /**
     * 滑动平均：对 256 项直方图做平滑处理，窗口大小为 rack
     */
    public static int[] movingAverage(int[] dst_hist, int rack) {
        // For rack 4 the loop covers indices 2 to 253, each averaging four entries from i - 2 to i
        // + 1. Entries outside that range stay 0 in the result.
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
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);

        int i;
        for (i = 0; i < 256; i++) {
            float x = (float) i;
            float y1 = 255f;
            // Bars grow up from row 255, so values should already be scaled to 0..255; larger ones
            // run past the top edge.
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
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setColor(foreColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        // Always reads 256 entries whatever the width is. height should be at least the largest
        // count for the bars to fit.
        for (int i = 0; i < 256; i++) {
            canvas.drawLine(i, height, i, height - pixHistogram[i], paint);
        }
        return bm;
    }

    /**
     * 混合两幅图像
     */
    public static boolean blendGram(int[] input, int w, int h, int[] next, int[] dst, int nType) {
        // The pre-decrement turns the caller's 1-based type into the 0-based value passed on, so
        // nType 1 becomes 0.
        BlendGram(input, w, h, next, dst, --nType);
        return true;
    }

    /**
     * 高级图像混合，按 blendType 指定的混合模式处理
     */
    public static boolean blendGramEx(int[] input, int w, int h, int[] next, int[] dst, final BlendMode blendType, int opacity) {
        try {
            long time = System.currentTimeMillis();
            // The enum's ordinal is the mode number the native code receives, so reordering,
            // inserting or removing BlendMode constants changes which blend each value selects.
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
        // Only 1 and 3 are swapped; every other nType passes through unchanged.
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
        // A null group counts as zero points, but its offset stays reserved.
        int cp_num_1 = point_1 == null ? 0 : point_1.length;
        int cp_num_2 = point_2 == null ? 0 : point_2.length;
        int cp_num_3 = point_3 == null ? 0 : point_3.length;
        int cp_num_4 = point_4 == null ? 0 : point_4.length;
        // Each group has 100 ints, which is room for 50 x,y pairs. A group longer than 50 points
        // spills into the next group's slots. The last group can hold up to 100 points before the
        // 500-int buffer ends.
        int[] point_x = new int[5 * 100];
        int offset = 0;

        for (int i = 0; i < cp_num_4; i++) {
            Point point = point_4[i];
            point_x[offset + i * 2 + 0] = point.x > 255 ? 255 : point.x;
            // y is flipped so screen coordinates, where down is larger, become curve values, where
            // up is larger. A y of 40 becomes 215, and any y above 255 becomes 0. Negative x and y
            // are not clamped.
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

        // Counts go in the order of groups at offsets 100, 200, 300, 0 (point_1, point_3, point_2,
        // point_4), matching where each group was written, so keep both in step.
        CurveEx(input, w, h, point_x, cp_num_1, cp_num_3, cp_num_2, cp_num_4);
        return true;
    }

    /**
     * 泊松融合
     */
    public static int poissonImage(int[] podyClone, int width, int height, int[] current, int[] rbg_r, int operation) {
        // The native result is returned unchanged.
        int res = PossionImage(podyClone, width, height, current, rbg_r, operation);
        return res;
    }

    /**
     * 缩放并裁去黑边
     *
     * @param bitmap 输入和输出图像
     */
    public static boolean zoomAndCutBlack(Bitmap bitmap, int fuzz, boolean nBLack) {
        CvZoomAndCutBlack(bitmap, fuzz, nBLack ? 1 : 0);
        return true;
    }

    public static Object LOCK = new Object();

    /**
     * 按 mask 更换图像颜色，失败返回 false
     */
    public static boolean changeColorWithMask(Bitmap bitmap, Bitmap bmpMask, int brush) {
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
        // This leaves room for one x,y pair per pixel. The native call returns how many pairs it
        // wrote; a zero or negative count adds no points but still returns true.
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

    private static native int BlendGram(int[] input, int w, int h, int[] next, int[] dst, int nType);

    private static native int BlendGramEx(int[] input, int w, int h, int[] next, int[] dst, int blendType, int opacity);

    private static native int CvGrayAdd(int[] pBgra, int w, int h, int[] pMask, int[] pFilled, int aphlavalue);

    private static native int RmRedeye(int[] pix, int w, int h, int judge);

    private static native int CvInpaint(int[] p4Filled, int w, int h, int[] p4Mask, int nProcessMethod, int flag);

    private static native int CvBlend(int[] pix, int width, int height, int[] pix2, float alpha1, float alpha2, float gamma);

    private static native int CalcMin(int pixels[], int w, int h, int next[], int frameWidth);

    private static native int CvGrabCutOnly(Bitmap src, Bitmap mask, int x, int y, int w, int h, int iterCount);

    private static native int CvGrabCutEx(Bitmap src, Bitmap mask, int x, int y, int w, int h, int iterCount);

    private static native int CvGrabCut(int[] pBgra, int w, int h, int[] pMask, int x, int y, int width, int height,
                                         int grabCutIterCount);

    private static native int CvFloodFill(int[] imgStuffed, int w, int h, int[] p4Mask, int[] lpPoint, int nPoints, int loDiff, int upDiff, int nIterationCount);

    private static native int CvFillInternal(int[] pFilledImage, int w, int h, float fltThreshold);

    private static native int MagicWand(int[] ori_pix, int w, int h, int[] data, int[] seeds, int nSeeds, int threshold,
                                         int isCrt, int hpExclideMask, int correctColor, int isMask);

    private static native int CvSmooth(int[] pImageBgra, int w, int h, int code, int params_1, int params_2,
                                        double sigma_color, double sigma_space);

    private static native int CvSmoothEx(Bitmap bitmap, int code, int params_1, int params_2, double sigma_color,
                                          double sigma_space);

    private static native int GetHist(int[] pix1Array, int w, int h, int[] pix2Array, int channels, int options);

    private static native int Curve(int[] input, int w, int h, int[] output, int nType);

    private static native int CurveEx(int[] input, int w, int h, int[] points, int cp_num_1, int cp_num_2, int cp_num_3,
                                       int cp_num_4);

    private static native int CvGrayAlpha(int[] hpBGRA, int width, int height, int[] hpGrayImage,
                                           int nType);


    private static native int CvGrayAlphaEx(Bitmap inBitmap, Bitmap outBmp,
                                             int nType);

    private static native int EdgeDetectEx(int[] input, int w, int h, int[] contours, int channel);

    private static native int CvCalcHist(int[] pImageBgra, int w, int h, int[] pciMask, int options);

    private static native int ChangeColorWithMask(Bitmap pBgraImage, Bitmap pWandMask, int nColor, int nAlpha);

    private static native int EdgeDetect(Bitmap bitmap, int value, int[] mask, int nType);

    private static native int PossionImage(int[] podyClone, int width, int height, int[] current, int[] rbg_r, int operation);

    private static native int CvZoomAndCutBlack(Bitmap bitmap, int fuzz, int nBLack);

    /**
     * 加载本地库
     */
    public static void init(Context context) {
        // Must run before any native method here. Until the library is loaded, each call throws
        // UnsatisfiedLinkError, which only blendGramEx, changeColorWithMask and detectEdges catch.
        NativeLibLoader.loadPhotoCv(context);
        if (LIBRARY_LOADED == false) {
            LIBRARY_LOADED = true;
        }
    }
}
