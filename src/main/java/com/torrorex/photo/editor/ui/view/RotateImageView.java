/*
 * Draws a bitmap through its own matrix instead of ImageView's drawable, so it can be rotated
 * freely, flipped and turned by quarter turns, then rendered out by getBimap. baseMatrix holds the
 * committed transform and each operation starts from it; flips and quarter turns store their
 * result back, while rotateFree only changes drawMatrix, so its angle counts from the last
 * committed transform. getBimap applies drawMatrix to the bitmap and crops the centre to the
 * rotated size, swapped when the orientations differ.
 */
package com.torrorex.photo.editor.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RotateImageView extends ImageView {

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    Bitmap bitmap;
    Matrix drawMatrix = new Matrix();
    Matrix flipMatrix = new Matrix();
    Matrix baseMatrix = new Matrix();
    double radius = 0;
    double baseAngle;
    float offsetY;

    int viewWidth;
    int viewHeight;

    int bitmapWidth;
    int bitmapHeight;

    int rotatedWidth;
    int rotatedHeight;

    boolean swapped;

    public void setBitmap(Bitmap bmp) {
        bitmap = bmp;
        // post queues ImageFitTask on the view's UI thread, so it runs after this call returns.
        post(new ImageFitTask(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this bitmap through drawMatrix is drawn.
        if (drawMatrix != null && bitmap != null) {
            canvas.save();
            canvas.drawBitmap(bitmap, drawMatrix, null);
            canvas.restore();
        }
    }

    /**
     * Scale is radius * cos(baseAngle - |degree|) divided by half the width, or half the height
     * when swapped. With radius 500, baseAngle 30, degree 10 and a half width of 400, cos 20° =
     * 0.94 gives scale 1.17.
     */
    public void rotateFree(int degree) {
        if (drawMatrix != null) {
            double triangle;
            if (degree < 0) {
                triangle = Math.cos(Math.toRadians(baseAngle + degree));
            } else {
                triangle = Math.cos(Math.toRadians(baseAngle - degree));
            }
            // bitmapWidth / 2 is integer division, so an odd 801 gives 400.
            float scale = (float) (radius * triangle) / (float) (swapped ? (bitmapHeight / 2) : (bitmapWidth / 2));
            flipMatrix.set(baseMatrix);
            flipMatrix.postRotate(degree, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            flipMatrix.postScale(scale, scale, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            drawMatrix.set(flipMatrix);
            invalidate();
        }
    }

    int FLIP_VERTICAL = 1;

    /**
     * Any type other than FLIP_VERTICAL mirrors horizontally; the mirror uses the same pivot as
     * the rotations and is committed to baseMatrix.
     */
    public void flip(int type) {
        if (drawMatrix != null) {
            flipMatrix.set(baseMatrix);
            if (type == FLIP_VERTICAL) {
                flipMatrix.postScale(1, -1, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            } else {
                flipMatrix.postScale(-1, 1, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            }
            drawMatrix.set(flipMatrix);
            baseMatrix.set(drawMatrix);
            invalidate();
        }
    }

    int ROTATE_90 = 2;

    private int rotationDegrees;
    private boolean flipped;

    /**
     * Each call adds 90 degrees for ROTATE_90, or 270 for any other type, on top of baseMatrix,
     * and toggles flipped to choose the ratio that swaps the stored output size. With 800x600 and
     * flipped turning true the ratio is 800 / 600, giving 1066 by 800.
     */
    public void rotateQuarter(int type) {
        if (drawMatrix != null) {
            if (type == ROTATE_90) {
                rotationDegrees = 90;
            } else {
                rotationDegrees = 270;
            }
            flipped = !flipped;
            float scaleRatio;
            if (flipped) {
                scaleRatio = (rotatedWidth * 1.0f) / rotatedHeight;
            } else {
                scaleRatio = (rotatedHeight * 1.0f) / rotatedWidth;
            }
            // Compound assignment casts back to int, so fractions are dropped.
            rotatedWidth *= scaleRatio;
            rotatedHeight *= scaleRatio;
            flipMatrix.set(baseMatrix);
            flipMatrix.postRotate(rotationDegrees, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            flipMatrix.postScale(scaleRatio, scaleRatio, bitmapWidth / 2, bitmapHeight / 2 + offsetY);
            drawMatrix.set(flipMatrix);
            baseMatrix.set(drawMatrix);
            invalidate();
        }
    }

    /**
     * Returns bitmap untouched when there is no matrix; otherwise a new bitmap whose size bounds
     * the transformed image, cropped at its centre.
     */
    public Bitmap getBimap() {
        if (drawMatrix == null) return bitmap;
        Bitmap temp = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, drawMatrix, false);
        Bitmap result = null;
        // Matching orientation crops directly: 800x600 from a 1000x700 render starts at (100, 50).
        // A square size on either side fails both tests.
        if ((rotatedWidth > rotatedHeight && temp.getWidth() > temp.getHeight()) ||
                (rotatedWidth < rotatedHeight && temp.getWidth() < temp.getHeight())) {
            result = Bitmap.createBitmap(temp, (temp.getWidth() - rotatedWidth) / 2,
                    (temp.getHeight() - rotatedHeight) / 2, rotatedWidth, rotatedHeight);
        } else {
            // Orientations differ, so the crop swaps width and height and is skipped, leaving
            // null, when it would not fit.
            int y = (temp.getHeight() - rotatedWidth) / 2;
            int x = (temp.getWidth() - rotatedHeight) / 2;
            if (rotatedHeight + x <= temp.getWidth() && rotatedWidth + y <= temp.getHeight()) {
                result = Bitmap.createBitmap(temp, x, y, rotatedHeight, rotatedWidth);
            }
        }
        // createBitmap can return its source unchanged, so temp is recycled only when it is not
        // the result.
        if (temp != null && temp != result) temp.recycle();
        return result;
    }
}
