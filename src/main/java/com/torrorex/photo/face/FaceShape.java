/*
 * Keeps one face's 50 landmark points in the coordinates of a face crop limited to 400 pixels a
 * side, plus the rectangles that map that crop back to the original image. setLandmarks must run
 * before the drawing methods, since it sets dstRect, srcRect, drawRect and scale. renderMask draws
 * a filled face outline from the first ten points, and drawOnto copies the face region into a
 * crop-sized bitmap. scaleShape and drawIntoSourceRect put an edited crop back into the full
 * image. When built from a path, each drawing call decodes the file again and recycles that
 * decode; a bitmap passed to the constructor is used directly and not recycled here.
 */
package com.torrorex.photo.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

public class FaceShape {
    /**
     * POINT_COUNT sets both the size of the points array and how many incoming points setLandmarks
     * reads.
     */
    private static int POINT_COUNT = 50;
    private static int PADDING = 20;
    private static int MAX_SIDE = 400;

    private Point[] points = new Point[POINT_COUNT];
    private Point center;
    private String filePath;
    private Bitmap sourceBitmap;
    /**
     * dstRect is the crop in its own coordinates, drawRect is the crop's place in the original
     * image scaled by scale, and srcRect is the unscaled face box in the original image.
     */
    private Rect dstRect;
    private Rect drawRect; // 扣图到原图的坐标
    private Rect srcRect;
    /**
     * Stays 1 unless setLandmarks finds a side larger than MAX_SIDE.
     */
    private float scale = 1;

    public FaceShape(Bitmap source) {
        this.sourceBitmap = source;
        for (int i = 0; i < POINT_COUNT; i++) {
            points[i] = new Point();
        }
    }

    public FaceShape(String path) {
        filePath = path;
        for (int i = 0; i < POINT_COUNT; i++) {
            points[i] = new Point();
        }
    }

    /**
     * Only the first 39 points are written, filling 78 of the 80 slots, and the last two stay 0.
     * Points are stored as x, y pairs, so point 3 lands in slots 6 and 7.
     */
    public int[] toIntArray() {
        Point[] orginal = points;
        int[] ret = new int[80];
        for (int i = 0; i < 39; i++) {
            Point p = orginal[i];
            ret[2 * i] = p.x;
            ret[2 * i + 1] = p.y;
        }

        return ret;
    }

    public void setLandmarks(Rect faceRect, Point[] ps) {
        int bx = faceRect.left;
        int by = faceRect.top;

        int dw = faceRect.width();
        int dh = faceRect.height();
        Point p;
        // Width is checked first, and if it is too large the scale comes from width alone. An
        // 800x600 box gives scale 0.5, a 400x300 crop and dstRect (0, 0, 399, 299). When neither
        // side is too large, scale keeps its current value.
        if (dw > MAX_SIDE) {
            scale = MAX_SIDE * 1.0f / dw;
        } else if (dh > MAX_SIDE) {
            scale = MAX_SIDE * 1.0f / dh;
        }
        dw *= scale;
        dh *= scale;
        dstRect = new Rect(0, 0, dw - 1, dh - 1);
        for (int i = 0; i < POINT_COUNT; i++) {
            p = points[i];
            // Points move into crop coordinates, are scaled with truncation by the compound
            // assignment, then clamped into 0..dw-1 and 0..dh-1. ps must hold at least POINT_COUNT
            // points.
            p.x = ps[i].x - bx;
            p.y = ps[i].y - by;

            p.x *= scale;
            p.y *= scale;

            p.x = p.x < 0 ? 0 : p.x;
            p.y = p.y < 0 ? 0 : p.y;

            p.x = p.x >= dw ? dw - 1 : p.x;
            p.y = p.y >= dh ? dh - 1 : p.y;
        }
        // drawRect is the face box scaled like the points; scaleShape uses it to draw the crop
        // back into the scaled original.
        bx *= scale;
        by *= scale;
        this.drawRect = new Rect(bx, by, bx + dw, by + dh);
        this.srcRect = new Rect(faceRect);
    }

    public Bitmap renderMask() {
        return renderMaskPadded(false);
    }

    /**
     * 绘制脸部遮罩，白色为脸部区域
     *
     * @param useOutter 是否向四周扩展PADDING像素
     * @return
     */
    public Bitmap renderMaskPadded(boolean useOutter) {
        // The mask size follows dstRect, which is one pixel smaller per side than the scaled box.
        Rect bounds = this.dstRect;
        Bitmap ret = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Point p38 = getPoint(true, 0);
        Point p20 = getPoint(true, 1);
        Point p1 = getPoint(true, 2);
        Point p10 = getPoint(true, 3);
        Point p11 = getPoint(true, 4);
        // dp is half the horizontal gap between points 0 and 1, and dp2 is the vertical distance
        // from point 2 to the midpoint of points 3 and 4.
        int dp = (p20.x - p38.x) / 2;
        int dp2 = (p10.y + p11.y) / 2 - p1.y;

        Point pCenter1 = new Point((p38.x + p20.x) / 2, (p38.y + p20.y) / 2);
        Point pt1 = new Point(p38.x - dp, p38.y - (pCenter1.y - p38.y));
        Point pt2 = new Point(p20.x + dp, p20.y - (pCenter1.y - p20.y));

        // The curve control points sit 2*dp above points 0 and 1: with those points at (100, 150)
        // and (200, 150), dp is 50 and the controls are (100, 50) and (200, 50).
        Point pt11 = new Point(p38.x, p38.y - dp * 2);
        Point pt22 = new Point(p20.x, p20.y - dp * 2);

        // The top of the outline lies 1.5*dp2 above point 2, but it is never allowed below points
        // 0 or 1, that is, its y is never greater than theirs.
        Point pCenter = new Point((p38.x + p20.x) / 2, (int) (p1.y - dp2 * 1.5));
        if (pCenter.y > p38.y)
            pCenter.y = p38.y;
        if (pCenter.y > p20.y)
            pCenter.y = p20.y;

        Canvas canvas = new Canvas(ret);
        canvas.drawColor(0xff000000);
        Paint paint = new Paint();

        paint.setColor(0xffffffff);

        paint.setStrokeWidth(2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        paint.setAntiAlias(true);

        Path path = new Path();
        Point p0 = getPoint(true, 5);
        Point p9 = getPoint(true, 9);
        Point p8 = getPoint(true, 8);
        Point p7 = getPoint(true, 7);
        Point p6 = getPoint(true, 6);

        // The outline runs from point 5 along two curves through the top center to point 9, then
        // straight through points 8, 7 and 6 back to 5, filled white on black.
        path.moveTo(p0.x, p0.y);
        path.quadTo(pt11.x, pt11.y, pCenter.x, pCenter.y);
        path.quadTo(pt22.x, pt22.y, p9.x, p9.y);
        path.lineTo(p8.x, p8.y);
        path.lineTo(p7.x, p7.y);
        path.lineTo(p6.x, p6.y);
        path.lineTo(p0.x, p0.y);
        canvas.drawPath(path, paint);
        if (useOutter) {
            // Padding adds PADDING black pixels on each side, so a 399x299 mask becomes 439x339;
            // the unpadded mask is recycled.
            Bitmap ret2 = Bitmap.createBitmap(bounds.width() + PADDING * 2, bounds.height() + PADDING * 2,
                    Bitmap.Config.ARGB_8888);
            Canvas c2 = new Canvas(ret2);
            c2.drawColor(0xff000000);
            c2.drawBitmap(ret, PADDING, PADDING, null);
            ret.recycle();

            return ret2;
        }
        return ret;
    }

    /**
     * 特征点25-43的外接矩形
     *
     * @return
     */
    public Rect getBounds() {
        // Covers points 25 through 43 inclusive.
        int maxX = 0;
        int minX = Integer.MAX_VALUE;
        int maxY = 0;
        int minY = Integer.MAX_VALUE;
        for (int i = 25; i < 44; i++) {
            Point p = points[i];
            maxX = p.x > maxX ? p.x : maxX;
            minX = p.x < minX ? p.x : minX;
            maxY = p.y > maxY ? p.y : maxY;
            minY = p.y < minY ? p.y : minY;
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    private Point getPoint(boolean b, int i) {
        // The boolean is ignored, and the point is returned by index.
        return points[i];
    }

    public Bitmap drawOnto(Bitmap source) {
        return this.drawOntoPadded(source, false);
    }

    public Bitmap drawOntoWithOffset(Bitmap source, int offset) {
        // Adds a black border of offset pixels on each side; the source bitmap is not recycled.
        Bitmap ret = Bitmap.createBitmap(source.getWidth() + offset * 2, source.getHeight() + offset * 2, Bitmap
                .Config.ARGB_8888);

        Canvas canvas = new Canvas(ret);
        canvas.drawColor(0xff000000);
        canvas.drawBitmap(source, offset, offset, null);

        return ret;
    }

    /**
     * 将原图中的脸部区域绘制到source上
     *
     * @param source 为null时新建
     * @param usePadding 是否向四周扩展PADDING像素
     * @return
     */
    public Bitmap drawOntoPadded(Bitmap source, boolean usePadding) {
        Bitmap sourceBmp;
        // A caller's bitmap is cleared to black before the face is drawn, so its contents are
        // replaced.
        if (source == null) {
            if (usePadding) {
                source = Bitmap.createBitmap(dstRect.width() + PADDING * 2, dstRect.height() + PADDING
                        * 2, Bitmap.Config.ARGB_8888);
            } else {
                source = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
            }
        }
        if (filePath != null) {
            sourceBmp = BitmapFactory.decodeFile(filePath);
        } else {
            sourceBmp = this.sourceBitmap;
        }

        Canvas canvas = new Canvas(source);

        int left = usePadding ? PADDING : 0;
        int top = usePadding ? PADDING : 0;

        Rect r2 = new Rect(left, top, left + dstRect.width(), top + dstRect.height());
        canvas.drawColor(0xff000000);
        if (sourceBmp != null && !sourceBmp.isRecycled()) {
            // Scales the srcRect region of the original image to the crop size. If the file does
            // not decode, the result stays plain black.
            canvas.drawBitmap(sourceBmp, srcRect, r2, null);
            if (filePath != null) sourceBmp.recycle();
        }
        return source;
    }

    /**
     * 缩放原图
     *
     * @param bmp    绘制回缩放后原图的图像
     * @param offset 缩放后向4个方向扩展的像素
     * @return
     */
    public Bitmap scaleShape(Bitmap bmp, int offset) {
        Bitmap sourceBmp;
        if (filePath != null) {
            sourceBmp = BitmapFactory.decodeFile(filePath);
        } else {
            sourceBmp = this.sourceBitmap;
        }
        // The whole original is drawn at scale to match drawRect's coordinates. Then the
        // dstRect-sized crop area of bmp, starting at (offset, offset), is drawn onto drawRect.
        int w = (int) (sourceBmp.getWidth() * scale);
        int h = (int) (sourceBmp.getHeight() * scale);
        Bitmap ret = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(ret);
        canvas.drawBitmap(sourceBmp, null, new Rect(0, 0, w, h), null);
        if (filePath != null) sourceBmp.recycle();
        canvas.drawBitmap(bmp, new Rect(offset, offset, offset + dstRect.width(), offset + dstRect.height()), drawRect, null);
        if (filePath != null) sourceBmp.recycle();
        return ret;
    }

    public Bitmap drawIntoSourceRect(Bitmap source, int offset) {
        Bitmap sourceBmp;
        if (filePath != null) {
            sourceBmp = BitmapFactory.decodeFile(filePath);
        } else {
            sourceBmp = this.sourceBitmap;
        }

        // source is stretched over srcRect in a full-size copy of the original image.
        Bitmap ret = sourceBmp.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(ret);
        canvas.drawBitmap(source, null, srcRect, null);
        if (filePath != null) sourceBmp.recycle();
        return ret;
    }

    public Point computeCenter() {
        Point[] ps = this.points;
        Point p;
        Point p1;
        int maxX = 0;
        int maxY = 0;
        int minX = 10000;
        int minY = 10000;
        for (int i = 0; i < 5; i++) {
            p = ps[i];
            // Points with a zero x or y are skipped, which covers points clamped to the crop edge
            // or never set. If all five are skipped, the box keeps its start values and the center
            // is (5000, 5000).
            if (p.x != 0 && p.y != 0) {
                maxX = p.x > maxX ? p.x : maxX;
                minX = p.x < minX ? p.x : minX;
                maxY = p.y > maxY ? p.y : maxY;
                minY = p.y < minY ? p.y : minY;
            }
        }
        p = new Point((maxX + minX) / 2, (maxY + minY) / 2);

        // 边界值在两段之间不重置
        for (int j = 5; j < 10; j++) {
            p1 = ps[j];
            if (p1.x != 0 && p1.y != 0) {
                maxX = p1.x > maxX ? p1.x : maxX;
                minX = p1.x < minX ? p1.x : minX;
                maxY = p1.y > maxY ? p1.y : maxY;
                minY = p1.y < minY ? p1.y : minY;
            }
        }
        p1 = new Point((maxX + minX) / 2, (maxY + minY) / 2);

        // If points 0 to 4 span x 100 to 200, the first center x is 150. If points 5 to 9 extend
        // the box to x 300, the second is 200, and the result is 175.
        this.center = new Point((p.x + p1.x) / 2, (p.y + p1.y) / 2);

        return center;
    }

    public String getFilePath() {
        return filePath;
    }

    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }
}
