/*
 * A custom ImageView that draws one bitmap through a transform matrix and lets the user drag it
 * with one finger or scale and rotate it with two. onTouchEvent builds each candidate matrix from
 * a snapshot taken when a finger goes down. isScaleOutOfRange checks the candidate, and only
 * accepted candidates replace the display matrix. onDraw and renderToBitmap both draw with that
 * display matrix. sourceBitmap, bitmapWidth and bitmapHeight must be set before the view draws,
 * before the range check runs and before an export.
 */
package com.torrorex.musicalbum.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ZoomRotateImageView extends ImageView {
    /**
     * Reference size: the range check compares the drawn width against bitmapWidth, and
     * renderToBitmap uses both values as the output size.
     */
    int bitmapWidth;//位图宽度和高度
    int bitmapHeight;
    Bitmap sourceBitmap;   //要缩放的图片
    /**
     * 这两个变量是移动图片时使用的
     */
    float lastX = 0;
    /**
     * Hold the first finger's point at ACTION_DOWN; each move offsets the saved matrix by the
     * total distance from here, not from the previous event.
     */
    float lastY = 0;

    /**
     * 这些变量是缩放图片时使用
     */
    PointF startPoint = new PointF();

    PointF midPoint = new PointF(); //记录两个手指中点坐标
    /**
     * Finger spacing and angle at ACTION_POINTER_DOWN; move events divide by and subtract these to
     * get the scale and rotation since that moment.
     */
    float oldDistance = 1f;
    float oldDegree = 0;

    Matrix displayMatrix = new Matrix(); //用于显示图片的矩阵
    Matrix tempMatrix = new Matrix(); //临时矩阵，用于缩放平移时使用
    Matrix savedMatrix = new Matrix(); //保留按下时的原始状态

    //触摸模式
    private static final int MODE_NONE = 0;  //不处理触摸时

    private static final int MODE_DRAG = 1;  //单指触控平移图片

    private static final int MODE_ZOOM = 2; //多点触控缩放和旋转图片

    int touchMode = MODE_NONE;  //默认不处理触摸时

    /**
     * Set on every move from isScaleOutOfRange; true means the last candidate was rejected and the
     * display kept its previous matrix.
     */
    boolean outOfRange = false;


    public ZoomRotateImageView(Context context) {
        super(context);
    } // end ZoomRotateImageView
    /**
     * Draws only the bitmap through displayMatrix and does not call super.onDraw, so a drawable
     * set on the ImageView is not painted.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(sourceBitmap, displayMatrix, null); // 按当前显示矩阵绘制图片
        canvas.restore();
    }


    /**
     * Every event returns true so the view keeps receiving the rest of the gesture; if ACTION_DOWN
     * were not consumed, the later MOVE and UP events would not arrive.
     */
    public boolean onTouchEvent (MotionEvent event) {
        boolean ret = true;
        // Masking strips the pointer-index bits so ACTION_POINTER_DOWN and ACTION_POINTER_UP match
        // whichever finger caused them.
        switch ( event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:  //单指按下时，即设置触摸模式为拖动模式
                touchMode = MODE_DRAG; //拖动模式
                lastX = event.getX();
                lastY = event.getY();
                // Snapshot so every later move rebuilds from the gesture's start instead of
                // compounding per-event deltas.
                savedMatrix.set(displayMatrix);
                break;

            case MotionEvent.ACTION_POINTER_DOWN: //多指按下时，设置触摸模式为变换模式
                touchMode = MODE_ZOOM; //缩放模式
                oldDistance = spacing(event); //多指触控时两个触控点之间的距离
                oldDegree = rotation(event);
                // Re-snapshot so the zoom starts from wherever the drag had reached.
                savedMatrix.set(displayMatrix);
                //记录两个手指的中心点
                calcMidPoint(midPoint, event);
                break;

            case MotionEvent.ACTION_MOVE:
                //拖动模式时， 要移动多少距离， 旋转多少角度
                if (touchMode == MODE_ZOOM) { //多指变换模式
                    // Starting from the snapshot each time makes scale and angle absolute for the
                    // gesture: fingers 100 px apart at start and 200 px now give scale 2, whatever
                    // the steps between.
                    tempMatrix.set(savedMatrix);
                    // atan2 wraps at ±180°, so this can jump by 360°; going from 179° to -179°
                    // gives -358°, which postRotate draws the same as +2°.
                    float rotateDegree = rotation(event) - oldDegree;  //计算旋转角度
                    float scale = spacing(event)/oldDistance;  //获取缩放大小
                    // Scale is applied before rotation, both about the midpoint fixed at
                    // POINTER_DOWN, not about the fingers' current midpoint.
                    tempMatrix.postScale(scale, scale, midPoint.x, midPoint.y); //以两个手指中心点做缩放
                    tempMatrix.postRotate(rotateDegree, midPoint.x, midPoint.y); //旋转中心点设置为两指中心点
                    outOfRange = isScaleOutOfRange();
                    // A rejected candidate leaves displayMatrix and the screen unchanged; the next
                    // move retries from the snapshot.
                    if (!outOfRange) {
                        displayMatrix.set(tempMatrix);
                        invalidate();
                    }
                } else if (touchMode == MODE_DRAG) { //拖动模式
                    tempMatrix.set(savedMatrix);
                    tempMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY); //平移
                    outOfRange = isScaleOutOfRange();
                    outOfRange  = isScaleOutOfRange();
                    if (!outOfRange) {
                        displayMatrix.set(tempMatrix);
                        invalidate();
                    }
                }

                break;

            // Lifting any finger ends the gesture; after going from two fingers to one, moves are
            // ignored until another finger goes down.
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = MODE_NONE;
                break;
        } // end switch ( event.getAction() & MotionEvent.ACTION_MASK)
        return ret; // * return true代表可处理这事件
    } // end public boolean onTouchEvent (MotionEvent event)


    //如果缩放的太小， 或者太大时， 返回true;
    private boolean isScaleOutOfRange() {

        // Maps the bitmap's four corners through tempMatrix using the affine entries 0 to 5 of the
        // 3x3 values, ignoring the perspective row; only the top edge is measured.
        float[] values = new float[9];
        tempMatrix.getValues(values);
        float rectLeftTop_x = values[0]* (float)0 + values[1]* (float)0 + values[2];
        float rectLeftTop_y = values[3]* (float)0 + values[4]* (float)0 + values[5];
        float rectLeftBottom_x = values[0]*((float)0) + values[1]*((float)sourceBitmap
                .getHeight()) + values[2];
        float rectLeftBottom_y = values[3]*((float)0) + values[4]*((float)sourceBitmap
                .getHeight()) + values[5];
        float rectRightTop_x = values[0]*((float)sourceBitmap.getWidth()) + values[1]*((float)0) +
                values[2];
        float rectRightTop_y = values[3]*((float)sourceBitmap.getWidth()) + values[4]*((float)
                0) + values[5];
        float rectRightBottom_x = values[0]* ((float)sourceBitmap.getWidth())
                + values[1]* ((float)sourceBitmap.getHeight()) + values[2];
        float rectRightBottom_y = values[3]*((float)sourceBitmap.getWidth())+ values[4]*((float)sourceBitmap.getHeight()) + values[5];

        // The top edge length is the bitmap width times the scale, unchanged by rotation or
        // translation: width 600 with scale 2 at any angle gives 1200.
        double distanceTop = Math.sqrt((rectLeftTop_x - rectRightTop_x)*(rectLeftTop_x -
                rectRightTop_x) + (rectLeftTop_y-rectRightTop_y) * (rectLeftTop_y -
                rectRightTop_y));
        // The accepted range is bitmapWidth/3 to bitmapWidth*3 with integer division: bitmapWidth
        // 900 allows 300 to 2700, and the bounds themselves pass.
        if (distanceTop < bitmapWidth/3 || distanceTop > bitmapWidth*3) {
            return true;
        }
        return false;
    }


    // 计算两个触控点的距离
    private float spacing(MotionEvent event) {
        // Uses pointer indices 0 and 1, so at least two pointers are needed; when more fingers are
        // down, only the first two count.
        float x = event.getX(0) - event.getX(1);    //event.getX(0)对应触控点1， event.getX(1)对应触控点2
        float y = event.getY(0) - event.getY(1);
        return  (float)Math.sqrt(x*x + y*y);
    }

    //计算两个触控点的中点
    private void calcMidPoint(PointF midPoint, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midPoint.set(x/2, y/2);
    }

    //计算两指之间的角度
    private float rotation(MotionEvent event) {
        // Angle of the line from pointer 1 to pointer 0 in degrees, within -180 to 180: a delta of
        // (0, 10) gives 90.
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));

        //获取两个触点变换的角度
        double radaians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radaians);
    }

    /**
     * 合成一个新的图片
     */
    public Bitmap renderToBitmap() {
        // The output has the reference size, not the view's size; areas the image doesn't cover
        // stay transparent, and parts drawn outside the bitmap are cut off.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(sourceBitmap, displayMatrix, null);
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return bitmap;
    }

} // end class ZoomRotateImageView
