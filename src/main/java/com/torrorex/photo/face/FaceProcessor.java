/*
 * Combines the face from one image file with the face from another. The constructor wraps each
 * non-null path in a FaceShape, and loadFaces stores the first detected face's rectangle and
 * points in each. warpFaces estimates a transform between the two point sets, lets
 * ImageFace.warpFace fill cropBitmap and shadowBitmap, and keeps the returned paste center and
 * face rectangle. getOutOfBoundsOffset and getResult then place that output onto shape A's crop.
 * init must have run once before processing, and release frees the two bitmaps that warpFaces
 * leaves in the fields.
 */
package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.torrorex.photo.image.BaseProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * 脸部处理过程，进行检测调整等
 */
public class FaceProcessor {
    /**
     * Process-wide flag, so the libraries and the attribute model are loaded once.
     */
    private static boolean initialized = false;
    private FaceShape shapeA;
    private FaceShape shapeB;
    /**
     * Filled by Attr.estimateTransform in warpFaces and passed on to ImageFace.warpFace.
     */
    private float[] matrix = new float[4];
    /**
     * Mutable copies of shape A's mask that warpFace writes into; they stay with this object until
     * release.
     */
    private Bitmap cropBitmap;
    private Bitmap shadowBitmap;
    private int faceX;
    private int faceY;
    private Rect faceRect;

    public FaceProcessor(String sourcePath, String targetPath) {
        if (sourcePath != null) shapeA = new FaceShape(sourcePath);
        if (targetPath != null) shapeB = new FaceShape(targetPath);
    }

    /**
     * 检测两张图中的脸部并设置特征点
     */
    public int loadFaces() {
        // Error codes name the failing side: -11 and -12 for the source, -21 and -22 for the
        // target. Only the first detected face of each image is used.
        if (shapeA != null) {
            List<FaceLandmarks2> faces = new ArrayList<>();
            if (!FaceDetectHelper2.detectFile(shapeA.getFilePath(), faces)) {
                return -11;
            }
            if (faces == null || faces.size() < 1) return -12;

            FaceLandmarks2 fl = faces.get(0);
            shapeA.setLandmarks(fl.getOriginalRect(), fl.getPoints());
        }

        if (shapeB != null) {
            List<FaceLandmarks2> faces = new ArrayList<>();
            if (!FaceDetectHelper2.detectFile(shapeB.getFilePath(), faces)) {
                return -21;
            }
            if (faces == null || faces.size() < 1) return -22;

            FaceLandmarks2 fl = faces.get(0);
            shapeB.setLandmarks(fl.getOriginalRect(), fl.getPoints());
        }

        return 0;
    }

    public int warpFaces() {
        // 扭曲A以匹配B
        if (shapeA == null || shapeB == null) return 0;
        // Both shapes need landmarks from loadFaces first: renderMask reads the dstRect that
        // setLandmarks builds, and toIntArray would otherwise see only zeroed points.
        Attr.estimateTransform(shapeA.toIntArray(), shapeB.toIntArray(), 24, matrix);
        Bitmap aMask = shapeA.renderMask();
        Bitmap bMask = shapeB.renderMask();
        Bitmap bSource = shapeB.drawOnto(null);
        Point c = shapeB.computeCenter();
        cropBitmap = aMask.copy(Bitmap.Config.ARGB_8888, true);
        shadowBitmap = aMask.copy(Bitmap.Config.ARGB_8888, true);
        aMask.recycle();

        // ret carries shape B's center in its first two slots into warpFace. It comes back with
        // the paste center in slots 0 and 1 and the face box as x, y, width and height in slots 2
        // to 5.
        int[] ret = new int[20];
        ret[0] = c.x;
        ret[1] = c.y;
        ImageFace.warpFace(cropBitmap, bSource, shadowBitmap, bMask, matrix, ret);
        bSource.recycle();
        bMask.recycle();
        faceX = ret[0];
        faceY = ret[1];
        // Converted to left, top, right and bottom: values 30, 40, 100 and 120 in slots 2 to 5
        // give Rect(30, 40, 130, 160).
        faceRect = new Rect(ret[2], ret[3], ret[4] + ret[2], ret[5] + ret[3]);
        return 0;
    }

    /**
     * 判断是否越界，如果越界，则会对原图进行放大处理
     *
     * @return 0无越界，否则为需要放大的像素数，分别向四个方向扩展
     */
    public int getOutOfBoundsOffset() {
        // Returns the largest overshoot on any side, so that padding all four sides by that amount
        // covers all of them. For example, center (50, 30) with a rect 100 wide and 80 tall gives
        // top = 30 - 40 = -10 and left = 50 - 50 = 0, so the result is at least 10.
        if (shapeA == null || shapeB == null) return 0;
        Point p = new Point(faceX, faceY);
        // warpFaces must have run first, since cropBitmap, faceRect and the center are only set
        // there.
        int maxH = cropBitmap.getHeight();
        int maxW = cropBitmap.getWidth();
        int w = faceRect.width();
        int h = faceRect.height();

        int top = p.y - h / 2;
        int bottom = p.y + h / 2;
        int left = p.x - w / 2;
        int right = p.x + w / 2;
        if (top >= 0 && left >= 0 && bottom <= maxH && right <= maxW) {
            return 0;
        } else {
            int ret = 0;
            if (top < 0) {
                ret = 0 - top;
            }
            if (left < 0) {
                ret = Math.max(ret, 0 - left);
            }
            if (bottom > maxH) {
                ret = Math.max(ret, bottom - maxH);
            }
            if (right > maxW) {
                ret = Math.max(ret, right - maxW);
            }
            return ret;
        }
    }

    /**
     * A positive offset takes the padded path; otherwise the warped face is pasted straight onto a
     * new crop of shape A. Returns null unless both shapes exist.
     */
    public Bitmap getResult(int offset) {
        Bitmap ret = null;
        if (shapeA != null && shapeB != null) {
            if (offset > 0) {
                ret = buildScaledResult(offset);
            } else {
                ret = shapeA.drawOnto(null);
                // The same value 5 is passed to cutImage on both paths, and the crop and shadow go
                // through cutImage before pasteFace uses them.
                BaseProcess.cutImage(cropBitmap, shadowBitmap, 5);
                ImageFace.pasteFace(ret,
                        cropBitmap, shadowBitmap,
                        faceX, faceY);
            }
        }
        return ret;
    }

    private Bitmap buildScaledResult(int offset) {
        // Every bitmap here gains a black border of offset pixels on each side, so the paste point
        // shifts by offset too: a 200x200 crop with offset 10 becomes 220x220, and a faceX of 50
        // becomes 60.
        Bitmap origin = shapeA.drawOnto(null);
        Bitmap ret = shapeA.drawOntoWithOffset(origin, offset);
        origin.recycle();

        Bitmap cut = shapeA.drawOntoWithOffset(cropBitmap, offset);
        Bitmap shadow = shapeA.drawOntoWithOffset(shadowBitmap, offset);
        BaseProcess.cutImage(cut, shadow, 5);
        ImageFace.pasteFace(ret,
                cut, shadow,
                faceX + offset, faceY + offset);
        // Only the padded copies are recycled here; cropBitmap and shadowBitmap stay until
        // release.
        cut.recycle();
        shadow.recycle();
        return ret;
    }

    public Bitmap getScaledShape(Bitmap effect, int offset) {
        Bitmap ret = null;
        if (shapeA != null && shapeB != null) {
            // Delegates to shape A, so effect is drawn back into A's original image at A's scale.
            return shapeA.scaleShape(effect, offset);
        }
        return ret;
    }

    /**
     * Returns true once the libraries are set up, and later calls skip all loading. The attribute
     * model is read from the attr folder in app storage.
     */
    public static boolean init(Context context) {
        if (!initialized) {
            Attr.init(context);
            ImageFace.init(context);
            BaseProcess.init(context);
            Attr.loadModel(FileUtils.getFilesSubDir(context, "attr"));
            initialized = true;
        }
        return initialized;
    }

    public void release() {
        // Each bitmap is checked with isRecycled first, so a second release does nothing.
        if (cropBitmap != null && !cropBitmap.isRecycled()) cropBitmap.recycle();
        if (shadowBitmap != null && !shadowBitmap.isRecycled()) shadowBitmap.recycle();
    }
}
