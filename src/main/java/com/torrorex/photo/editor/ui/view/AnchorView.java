/*
 * Lets the user place polygon vertices by tapping and move them by dragging, showing each vertex
 * as an inflated child view and linking the vertices in a red polyline. Touch events run down,
 * move, up through pressAt, dragAnchor and releaseAt. These share dragIndex and the press
 * position. anchorPoints and the child list are parallel, index for index. updatePath rebuilds the
 * polyline after each change, and getDrawPath hands out the same path closed into a polygon.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 多边形顶点编辑控件
 */
public class AnchorView extends RelativeLayout {

    /**
     * Pixel size of each anchor's square, 32 dp on both sides; child bounds and hit boxes are
     * centred on the anchor point, half of it each way.
     */
    int anchorWidth, anchorHeight;

    // 子视图的位置
    List<Point> anchorPoints;

    /**
     * Stroke style for the polyline; path is created lazily by updatePath and stays null until an
     * anchor exists.
     */
    Paint paint;
    Path path;

    // 当前处于拖动状态的子视图序号
    int dragIndex = -1;

    // down事件所在的位置
    int downX;
    int downY;

    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A ViewGroup skips onDraw by default; clearing this flag lets the polyline be drawn
        // beneath the anchor children.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setColor(0xFFFF0000);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        anchorPoints = new ArrayList<Point>();

        anchorWidth = DensityUtil.dpToPx(context, 32f);
        anchorHeight = anchorWidth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Child i takes its position from anchorPoints entry i, so both must keep the same length
        // and order. Example: point (100,100) with a 64 px anchor gives bounds 68,68 to 132,132.
        for (int i = 0; i < getChildCount(); i++) {
            Point point = anchorPoints.get(i);
            View child = getChildAt(i);
            if (child == null) {
                break;
            }
            child.layout(
                    point.x - anchorWidth / 2, point.y - anchorHeight / 2,
                    point.x + anchorWidth / 2, point.y + anchorHeight / 2);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pressAt(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                dragAnchor(x, y);
                break;
            case MotionEvent.ACTION_UP:
                releaseAt(x, y);
                break;

        }

        // Returning true claims the gesture so the following move and up events reach this view.
        return true;
    }

    /**
     * 触摸事件按下时调用
     */
    private void pressAt(int x, int y) {
        // 保存按下的坐标
        downX = x;
        downY = y;

        // 如果没有进行拖动操作
        if (dragIndex == -1) {

            // 寻找触摸位置的子View坐标
            dragIndex = findAnchorIndex(downX, downY);
        }
    }

    /**
     * 拖动控制点时调用
     */
    private void dragAnchor(int x, int y) {
        // Only an anchor hit on down is moved; its child is relaid out at once and its point
        // replaced so later layouts keep it there.
        if (dragIndex >= 0 && dragIndex < getChildCount()) {
            View child = getChildAt(dragIndex);
            if (child != null) {
                child.layout(x - (anchorWidth / 2), y - (anchorHeight / 2), x
                        + anchorWidth / 2, y + anchorHeight / 2);
                anchorPoints.set(dragIndex, new Point(x, y));

                updatePath();
            }
        }
    }

    /**
     * 触摸点松开时调用
     */
    private void releaseAt(int x, int y) {

        // A tap that started on no anchor and moved at most 10 px on each axis adds an anchor at
        // the release point; child and point are appended together to keep indexes aligned.
        if (dragIndex == -1// 没有进行拖动操作
                && Math.abs(x - downX) <= 10// 移动范围小于等于10
                && Math.abs(y - downY) <= 10) {// 移动范围小于等于10

            // 添加一个控制点
            addView(LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutId.view_anchor, null));
            anchorPoints.add(new Point(x, y));
        }

        dragIndex = -1;

        updatePath();
    }

    /**
     * 更新需要进行绘制的路径
     */
    private void updatePath() {
        // With no anchors the path is left as it is and no redraw is requested.
        if (anchorPoints.isEmpty()) {
            return;
        }

        if (path == null) {
            path = new Path();
        } else if (!path.isEmpty()) {
            path.reset();
        }
        // The first point starts the path and each later point adds a straight segment, leaving
        // the shape open.
        for (Point anchor : anchorPoints) {

            if (path.isEmpty()) {
                path.moveTo(anchor.x, anchor.y);
            } else {
                path.lineTo(anchor.x, anchor.y);
            }
        }

        invalidate();
    }

    /**
     * 寻找指定位置被点击的控制点
     */
    private int findAnchorIndex(int x, int y) {
        int count = getChildCount();

        int result = -1;
        // Searches newest first, so where boxes overlap the anchor added last, drawn on top, wins;
        // box edges count as hits.
        for (int i = count - 1; i >= 0; i--) {

            Point point = anchorPoints.get(i);

            if (x <= point.x + anchorWidth / 2 && x >= point.x - anchorWidth / 2) {
                if (y <= point.y + anchorHeight / 2 && y >= point.y - anchorHeight / 2) {
                    result = i;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (path != null && paint != null) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 获取控制点坐标
     */
    public List<Point> getAnchorPoints() {
        return anchorPoints;
    }

    /**
     * 获取绘制路径，保证路径是闭合的
     *
     * @return 绘制路径
     */
    public Path getDrawPath() {
        // Closes the shared path in place; the next updatePath resets it, and a null path is
        // returned as null.
        if (path != null && !path.isEmpty()) {
            path.close();
        }
        return path;
    }
}
