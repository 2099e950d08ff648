/*
 * Renders a bitmap tilted in 3D around the view's centre and turns one-axis finger drags into tilt
 * angles. Each change goes through applyTransform, which rebuilds an offscreen ARGB bitmap the
 * size of the view. It draws the fitted, shrunk source onto that bitmap through a Camera rotation,
 * then invalidates so onDraw copies the result to the screen. setBitmap must run before the first
 * layout, because onLayout calls applyTransform. A DragListener must be set before any touch,
 * since the touch handlers call it without checks, and setOrientation chooses the drag axis.
 */
package com.torrorex.photo.editor.module.edit.ui.view.deformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DeformationView extends View {

    /**
     * 最大角度和最小角度
     */
    public static final float MAX_ANGLE = 30f;//向前或向后最大旋转角（单位：度）
    public static final float MIN_ANGLE = -30f;//向前或向后最小旋转角（单位：度）

    /**
     * Pixels a finger must travel past the last accepted position before another move is
     * processed, so angle updates come in steps.
     */
    private static int TOUCH_SLOP = 20;

    public int viewWidth;//变形View的宽和高
    public int viewHeight;

    private Canvas canvas;//画布
    private Paint clearPaint;
    Bitmap dstBitmap;
    private Bitmap srcBitmap;//底图的源数据

    private Camera camera;//用来做旋转变化的矩阵

    int bitmapWidth;//展示图片的宽和高
    int bitmapHeight;
    int dstWidth;
    int dstHeight;

    Matrix matrix = new Matrix();
    Matrix bitmapMatrix = new Matrix();

    float lastX;
    float lastY;
    float downX;
    float downY;
    float rotateX = 0f;
    float rotateY = 0f;
    /**
     * Angles committed at the end of the previous drag; each new drag adds its offset to these, so
     * tilts build up across gestures until resetTransform.
     */
    public float lastRotateX = 0f;
    public float lastRotateY = 0f;
    boolean vertical;
    //触摸事件监听器
    DragListener dragListener;

    public void setTouchListener(DragListener listener) {
        dragListener = listener;
    }

    interface DragListener {
        void onDragStart();

        void onProgressChanged(float progress, int orientation);

        void onDragEnd();
    }

    public void resetTransform() {
        rotateX = 0f;
        lastRotateX = 0f;
        rotateY = 0f;
        lastRotateY = 0f;
        applyTransform();
    }

    public void setOrientation(boolean vertical) {
        this.vertical = vertical;
    }

    public DeformationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBitmap(Bitmap bitmap){
        srcBitmap = bitmap;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
    }

    /**
     * Crops a dstWidth by dstHeight rectangle centred in the view from the last rendered bitmap,
     * so the result includes any transparent margin left where the tilt shrank the image.
     */
    public Bitmap getBitmap(){
        int w = dstWidth;
        int h = dstHeight;
        int x = viewWidth / 2 - dstWidth / 2;
        int y = viewHeight / 2 - dstHeight / 2;
        return Bitmap.createBitmap(dstBitmap , x , y , w , h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();

        applyTransform();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPaint(clearPaint);
        canvas.drawBitmap(dstBitmap, 0, 0, null);
        super.onDraw(canvas);
    }

    /**
     * 根据旋转角生成矩阵并且给View渲染
     */
    public void applyTransform() {
        dstBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(dstBitmap);
        matrix.reset();
        bitmapMatrix.reset();
        camera = new Camera();
        camera.save();
        camera.rotateX(rotateX);
        camera.rotateY(rotateY);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre- and post-translations move the rotation pivot from the origin to the view's
        // centre, so the image tilts about its middle rather than its top-left corner.
        matrix.preTranslate(-viewWidth / 2, -viewHeight / 2);
        matrix.postTranslate(viewWidth / 2, viewHeight / 2);

        canvas.setMatrix(matrix);

        /**
         *
         * 计算展示图片的宽和高
         */
        float scale;
        // Fits the whole bitmap inside the view. Example: a 1000x800 view and a 2000x1000 bitmap
        // give aspects 1.25 against 2, so the width binds, scale is 0.5 and the fitted size is
        // 1000x500.
        if ((float) viewWidth / (float) viewHeight > (float) bitmapWidth / (float) bitmapHeight)
            scale = (float) viewHeight / (float) bitmapHeight;//图片高度占满DeformationView的高度
        else
            scale = (float) viewWidth / (float) bitmapWidth;//图片宽度占满DeformationView的宽度

        dstWidth = (int) (bitmapWidth * scale);
        dstHeight = (int) (bitmapHeight * scale);

        //左右旋转
        float ratioX ;
        // The tilt makes the near edge look larger, so the image is shrunk by how far its
        // half-width projects under tan(angle). With dstWidth 1000 and rotateY 30, temp is about
        // 0.577 * 500 = 289 and ratioX is 1000 / 1577, about 0.63.
        double temp = Math.tan(Math.toRadians(rotateY)) * (dstWidth / 2);
        ratioX = (float) ((double) dstWidth / ((double) dstWidth + Math.abs(temp) * 2));

        //上下旋转
        float ratioY ;
        temp = Math.tan(Math.toRadians(rotateX)) * (dstHeight / 2);
        ratioY = (float) ((double) dstHeight / ((double) dstHeight + Math.abs(temp) * 2));

        // Both ratios scale both axes, so the aspect ratio is kept. The shrunk image is then
        // translated to stay centred before the camera matrix on the canvas projects it.
        int dstScaleWidth = (int) (dstWidth * ratioX * ratioY);
        int dstScaleHeight = (int) (dstHeight * ratioX * ratioY);
        bitmapMatrix.postScale(scale * ratioX * ratioY, scale * ratioX * ratioY);
        bitmapMatrix.postTranslate(viewWidth / 2 - dstScaleWidth / 2, viewHeight / 2 - dstScaleHeight / 2);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawPaint(clearPaint);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(srcBitmap , bitmapMatrix , paint);

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://按下
                onTouchDown(x, y);
                break;

            case MotionEvent.ACTION_MOVE://滑动
                onTouchMove(x, y);
                break;

            case MotionEvent.ACTION_UP: //抬起
                onTouchUp(x, y);
                break;
        }

        return true;
    }

    /**
     * 手指按下点(x, y)
     */
    private void onTouchDown(float x, float y) {
        downX = x;
        downY = y;

        //回调拖拽开始事件
        dragListener.onDragStart();
    }

    /**
     * 移动到点(x, y)
     */
    private void onTouchMove(float x, float y) {
        //首先判断是在水平模式还是垂直模式
        if (isBeyondSlopX(x) && !vertical) {
            rotateY = 0f;
            rotateY = (x - downX) / 100 + lastRotateY;
            // The offset is one degree per 100 pixels of drag from the touch-down point. The sum
            // is clamped to ±30 and then cut to one decimal toward zero, so a 550 px drag to the
            // right from rest gives 5.5.
            if (rotateY > MAX_ANGLE) rotateY = MAX_ANGLE;
            if (rotateY < MIN_ANGLE) rotateY = MIN_ANGLE;

            rotateY = (int) (rotateY * 10) / 10f;

            lastX = x;
            applyTransform();
            //回调形变进度
            dragListener.onProgressChanged(rotateY, 0);
        }

        if (isBeyondSlopY(y) && vertical) {
            rotateX = 0f;
            rotateX = (y - downY) / 100 + lastRotateX;
            if (rotateX > MAX_ANGLE) rotateX = MAX_ANGLE;
            if (rotateX < MIN_ANGLE) rotateX = MIN_ANGLE;
            rotateX = (int) (rotateX * 10) / 10f;
            lastY = y;
            applyTransform();
            //回调形变进度
            dragListener.onProgressChanged(rotateX, 1);
        }
    }

    /**
     * 手指抬起点(x, y)
     */
    private void onTouchUp(float x, float y) {

        // Commits the current angles as the base for the next drag.
        lastRotateY = rotateY;
        lastRotateX = rotateX;

        //回调拖拽结束事件
        dragListener.onDragEnd();
    }

    private boolean isBeyondSlopX(float x) {
        return (Math.abs(x - lastX) > TOUCH_SLOP);
    }

    private boolean isBeyondSlopY(float y) {
        return (Math.abs(y - lastY) > TOUCH_SLOP);
    }

    public int getDstWidth() {
        return dstWidth;
    }

    public int getDstHeight() {
        return dstHeight;
    }

    public int getTranslateX(){
        return viewWidth / 2 - dstWidth / 2;
    }
    public int getTranslatetY(){
        return viewHeight / 2 - dstHeight / 2;
    }
}
