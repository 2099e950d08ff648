/*
 * Shows a private copy of a picture scaled to the display's width and placed at the top-left of an
 * area 56 dp shorter than the display. The view always consumes touches, panning the picture with
 * one finger or pinch-zooming it with two. Each gesture saves the matrix at its start, each move
 * derives tempMatrix from that save, and isOutOfBounds decides whether the move is shown.
 * getResultBitmap captures the current placement in a view-sized bitmap.
 */
package com.torrorex.photo.editor.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torrorex.photo.editor.util.BitmapUtil;
import com.torrorex.photo.editor.util.DensityUtil;

public class ZoomImageView extends ImageView {
    float startX = 0;
    float startY = 0;
    PointF downPoint = new PointF();
    PointF midPoint = new PointF();
    float startDistance = 1f;
    float startAngle = 0;
    Matrix matrix = new Matrix();
    Matrix tempMatrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    Bitmap srcBitmap;
    int viewWidth, viewHeight;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    int mode = MODE_NONE;
    boolean outOfBounds = false;

    public ZoomImageView(Activity activity, String path) {
        this(activity, BitmapUtil.loadBitmap(path));
    }

    public ZoomImageView(Activity activity, Bitmap srcBitmap) {
        super(activity);
        // copy returns null when no copy can be made; only this copy is freed if scaling yields a
        // new bitmap.
        this.srcBitmap = srcBitmap.copy(srcBitmap.getConfig(), true);
        if(null == this.srcBitmap) {
            throw new RuntimeException("load path fail!");
        }
        WindowManager mWM = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE); //  屏幕宽（像素，如：480px）
        viewWidth =  mWM.getDefaultDisplay().getWidth();
        viewHeight = mWM.getDefaultDisplay().getHeight() - DensityUtil.dipToPx(getContext(), 56);
        // No translation is added, so the picture starts at the top-left corner.
        matrix = new Matrix();
        // Width alone decides the scale: a 2000 by 3000 picture on a 1080-wide display becomes
        // 1080 by 1620, which can be taller than the view area.
        float scale = viewWidth * 1.0f / this.srcBitmap.getWidth();
        Bitmap bigBitmap = null;
        try {
          bigBitmap = Bitmap.createScaledBitmap(this.srcBitmap, viewWidth, (int)(scale *this.srcBitmap.getHeight()), true);
        } catch (Exception e) {
          e.printStackTrace();
        }
        if(this.srcBitmap != bigBitmap && null != bigBitmap) {
          if (this.srcBitmap != null && !this.srcBitmap.isRecycled()) {
              this.srcBitmap.recycle();
              this.srcBitmap = null;
          }
          this.srcBitmap = bigBitmap;
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(srcBitmap, matrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // One finger starts a drag from the touch point, measured against a snapshot of
                // the current matrix.
                mode = MODE_DRAG;
                startX = event.getX();
                startY = event.getY();
                savedMatrix.set(matrix);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger rebases on the current matrix and records the spacing and
                // midpoint for the pinch.
                mode = MODE_ZOOM;
                startDistance = spacing(event);
                startAngle = calcRotation(event);
                savedMatrix.set(matrix);
                calcMidPoint(midPoint, event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_ZOOM) {
                    // Every move restarts from savedMatrix, so a pinch from 200 to 100 pixels of
                    // spacing shows half the starting size, not a compounded one.
                    tempMatrix.set(savedMatrix);
                    float scale = spacing(event) / startDistance;
                    tempMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    outOfBounds = isOutOfBounds();
                    if (!outOfBounds) {
                        matrix.set(tempMatrix);
                        invalidate();
                    }
                } else if (mode == MODE_DRAG) {
                    tempMatrix.set(savedMatrix);
                    tempMatrix.postTranslate(event.getX() - startX, event.getY() - startY);

                    outOfBounds = isOutOfBounds();
                    outOfBounds = isOutOfBounds();
                    if (!outOfBounds) {
                        matrix.set(tempMatrix);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture; the remaining finger needs a new
                // ACTION_DOWN to pan.
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of each gesture coming to this view.
        return true;
    }

    /**
     * Maps the corners (0,0), (w,0), (0,h) and (w,h) through tempMatrix's affine terms. It returns
     * true when the mapped top edge falls outside the range of one third to three times the view
     * width, or when all corners share one outer third of the view horizontally or vertically.
     */
    private boolean isOutOfBounds() {
        boolean b = false;
        float[] values = new float[9];
        tempMatrix.getValues(values);//新的matrix
        float x1 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x2 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * 0 + values[Matrix.MTRANS_X];
        float y2 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * 0 + values[Matrix.MTRANS_Y];
        float x3 = values[Matrix.MSCALE_X] * 0 + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y3 = values[Matrix.MSKEW_Y] * 0 + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        float x4 = values[Matrix.MSCALE_X] * srcBitmap.getWidth() + values[Matrix.MSKEW_X] * srcBitmap.getHeight() + values[Matrix.MTRANS_X];
        float y4 = values[Matrix.MSKEW_Y] * srcBitmap.getWidth() + values[Matrix.MSCALE_Y] * srcBitmap.getHeight() + values[Matrix.MTRANS_Y];
        double d1 = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        // A view width of 1080 allows a top edge from 360 to 3240 pixels; a 1080-wide picture
        // panned so that every corner x exceeds 720 is refused.
        if (d1 < viewWidth / 3 || d1 > viewWidth * 3) {
            b = true;
        } else if ((x1 < viewWidth / 3 && x2 < viewWidth / 3 && x3 < viewWidth / 3 && x4 < viewWidth / 3)
                || (x1 > viewWidth * 2 / 3 && x2 > viewWidth * 2 / 3 && x3 > viewWidth * 2 / 3 && x4 > viewWidth * 2 / 3)
                ||  (y1 < viewHeight / 3 && y2 < viewHeight / 3 && y3 < viewHeight / 3 && y4 < viewHeight / 3)
                || (y1 > viewHeight * 2 / 3 && y2 > viewHeight * 2 / 3 && y3 > viewHeight * 2 / 3 && y4 > viewHeight * 2 / 3)
                ){
            b = true;
        }
        return b;
    }

    /**
     * These helpers need two pointers because they read index 1; the distance sets the pinch
     * ratio.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void calcMidPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float calcRotation(MotionEvent event) {
        double x = event.getX(0) - event.getX(1);
        double y = event.getY(0) - event.getY(1);
        double radians = Math.atan2(y, x);
        return (float) Math.toDegrees(radians);
    }

    public Bitmap getResultBitmap() {
        // The picture is drawn through the current matrix, so the result shows the pan and zoom,
        // with uncovered pixels left transparent.
        Bitmap resBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resBitmap);
        canvas.drawBitmap(srcBitmap, matrix, null);
        int sc0 = canvas.save(Canvas.MATRIX_SAVE_FLAG | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG
        );
        canvas.restore();
        return resBitmap;
    }
}
