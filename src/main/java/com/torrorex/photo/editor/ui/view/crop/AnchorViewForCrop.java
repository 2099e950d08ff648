/*
 * Lets the user build a polygon: a tap adds an anchor point, a drag moves an anchor, and a long
 * press on an anchor deletes it. Each anchor is an ImageView child, and child i is always laid out
 * at points.get(i), so every add and remove changes both lists together. A gesture flows down,
 * move, up: down picks the anchor under the finger, move drags it once past moveThreshold, and up
 * chooses between adding and deleting, then rebuilds the solid polyline and the dashed closing
 * edge that onDraw strokes. init must run before the first tap, because it creates the paints and
 * the point list.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.CropCallback;
import com.torrorex.photo.editor.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取Path的视图，圈选位图的路径，然后再根据这个路径进行抠图
 */
public class AnchorViewForCrop extends RelativeLayout {
    /**
     * 最小移动位置
     */
    private static int moveThreshold = 30;

    /**
     * 角度差
     */
    private static float angleTolerance = 0.1f;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 点集合
     */
    List<PointF> points;

    /**
     * 当前选中锚点的索引
     */
    int activeIndex = -1;

    /**
     * 锚点宽高
     */
    int anchorWidth, anchorHeight;

    /**
     * 画笔
     */
    Paint linePaint, dashPaint;

    /**
     * 路径
     */
    Path linePath, closePath;

    private PathMeasure pathMeasure;
    /*
    *处理触摸事件所用的变量
	 */
    long downTime;
    /**
     * Position of the last press; isBeyondThreshold measures later move and up positions against
     * it.
     */
    float downX, downY;
    /**
     * Once set true it stays true until the next down, so moving back near the start still drags
     * and an up there adds nothing.
     */
    private boolean moved = false;

    /**
     * 回调监听
     */
    CropCallback listener;

    public AnchorViewForCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // ViewGroups skip onDraw by default; clearing this flag lets the lines be drawn.
        setWillNotDraw(false);
    }

    /**
     * 初始化
     */
    public void init(CropCallback listener) {
        // Stroke width and anchor size are given in dp and turned into pixels, so they look alike
        // across screen densities.
        int lineWidth = DensityUtil.dpToPx(getContext(), 3);
        this.listener = listener;
        this.linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setDither(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        dashPaint.setColor(Color.WHITE);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setAntiAlias(true);
        dashPaint.setStrokeWidth(lineWidth);
        // Dash intervals alternate on and off lengths in pixels (1 on, 2 off, 4 on, 8 off), with
        // the pattern started 1 pixel in.
        PathEffect p = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
        dashPaint.setPathEffect(p);

        points = new ArrayList<PointF>();
        // Anchors are square; this size sets both their layout bounds and the hit box in
        // findAnchorAt.
        anchorWidth = DensityUtil.dpToPx(context, 20);
        anchorHeight = anchorWidth;
    }

    public void clear() {
        // Removing the anchor views together with the points keeps child i matched to
        // points.get(i).
        removeAllViews();
        if (points != null) {
            points.clear();
        }
        if (closePath != null) {
            closePath.reset();
        }
        if (linePath != null) {
            linePath.reset();
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every layout pass places child i at points.get(i), so the views are interchangeable; the
        // first and last points get the end-point image and 2 dp padding, inner points the other
        // image and 3 dp, so icons change as points are added or removed.
        for (int i = 0; i < getChildCount(); i++) {
            PointF point = points.get(i);
            View child = getChildAt(i);
            if (child == null) break;
            if (child instanceof ImageView) {
                int pad;
                ImageView imageView = (ImageView) child;
                if (i == 0 || i == getChildCount() - 1) {
                    imageView.setImageResource(ResourceIds.Drawable2.crop_anchor_point);
                    pad = DensityUtil.dpToPx(context, 2f);
                } else {
                    imageView.setImageResource(ResourceIds.Drawable2.edit_bar);
                    pad = DensityUtil.dpToPx(context, 3f);
                }
                imageView.setPadding(pad, pad, pad, pad);
            }
            // Half sizes use integer division: with anchorWidth 20 a point at (100, 50) gets
            // bounds 90,40 to 110,60, and an odd width such as 21 gives a 20-pixel box.
            child.layout((int) (point.x - anchorWidth / 2), (int) (point.y - anchorHeight / 2), (int) (point.x + anchorWidth / 2), (int) (point.y + anchorHeight / 2));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // Masking removes the pointer index bits; actions other than these three, such as cancel,
        // do nothing.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onPressDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onPressMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                onPressUp(x, y);
                break;
        }
        // Returning true claims the gesture, so the move and up events that follow come here.
        return true;
    }

    /**
     * 处理按下动作
     */
    private void onPressDown(float x, float y) {
        moved = false;
        downX = x;
        downY = y;
        downTime = System.currentTimeMillis();
        // activeIndex goes back to -1 on every up, so each press looks again; -1 from findAnchorAt
        // means the press missed every anchor.
        if (activeIndex == -1) {
            activeIndex = findAnchorAt(downX, downY);
        }
    }

    /**
     * 处理移动动作
     */
    private void onPressMove(float x, float y) {
        boolean far = isBeyondThreshold(x, y);
        if (!moved) {
            moved = far;
        }
        // Only a drag that began on an anchor moves anything; dragging on empty space just marks
        // the gesture as moved, which stops the add on release.
        if (moved) {
            // 只有在已有锚点上按下并移动才有效
            if (activeIndex < 0 || activeIndex >= getChildCount()) return;
            View anchor = getChildAt(activeIndex);
            if (anchor == null) return;
            anchor.layout((int) (x - anchorWidth / 2), (int) (y - anchorHeight / 2), (int) (x + anchorWidth / 2), (int) (y + anchorHeight / 2));
            // The point is replaced at its own index, so the polygon keeps its vertex order.
            points.set(activeIndex, new PointF(x, y));
            updatePaths();
        }
    }

    private boolean isBeyondThreshold(float x, float y) {
        return Math.abs(x - downX) > moveThreshold || Math.abs(y - downY) > moveThreshold;
    }

    /**
     * 处理按键弹起动作
     */
    private void onPressUp(float x, float y) {
        // A long press is judged only at release, by the time since down against the system
        // long-press timeout.
        boolean longPress = Math.abs(System.currentTimeMillis() - downTime) >= ViewConfiguration.getLongPressTimeout();
        boolean far = isBeyondThreshold(x, y);
        // moved covers the whole gesture and far covers where it ended; both must be false for a
        // tap or a long press.
        if (!moved && !far) {
            if (!longPress && activeIndex == -1) {
                // Appending the view at the end is enough, since onLayout re-places child i at
                // points.get(i).
                addView(new ImageView(context));
                // A tap on an existing segment is inserted between its two ends; otherwise it
                // extends the polyline at the end.
                int index = findSegment(new PointF(x, y));
                if (index >= 0) {
                    points.add(index + 1, new PointF(x, y));
                } else {
                    points.add(new PointF(x, y));
                }
                listener.onCropChanged();
            } else if (longPress && activeIndex >= 0 && activeIndex < getChildCount()) {
                // 执行长按删点
                if (getChildAt(activeIndex) == null) return;
                // View and point leave at the same index to keep the two lists aligned.
                removeViewAt(activeIndex);
                points.remove(activeIndex);
                listener.onPointRemoved();
            }
        }
        activeIndex = -1;
        updatePaths();
    }

    /**
     * 寻找指定点所在的线段
     */
    private int findSegment(PointF point) {
        // Checks only consecutive pairs, not the closing edge from last to first, and returns the
        // first index i whose segment holds the point, or -1. The point must lie in the segment's
        // bounding box, and then the sine of the segment's extent-to-length ratio must be within
        // angleTolerance of the same ratio measured from left to the point. Example: left
        // (100,100), right (0,0), point (50,52): v/lineWidth = 100/141.4 = 0.707, o/pointLen =
        // 50/69.3 = 0.721, sines 0.650 and 0.661, difference 0.011, so 0 is returned.
        for (int i = 0; i < points.size() - 1; i++) {
            PointF left = points.get(i);
            PointF right = points.get(i + 1);
            float minX = Math.min(left.x, right.x);
            float maxX = Math.max(left.x, right.x);
            float minY = Math.min(left.y, right.y);
            float maxY = Math.max(left.y, right.y);
            //判断这个点是在这两个点矩形内
            if (point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY) {
                //角度判断(起点在终点右侧)
                if (left.x > right.x && left.y > right.y || left.x > right.x && left.y < right.y) {
                    // Left lies to the right of right, so horizontal extents are compared.
                    float v = Math.abs(left.x - right.x);
                    float o = Math.abs(left.x - point.x);
                    double lineWidth = Math.sqrt((left.x - right.x) * (left.x - right.x) + (left.y - right.y) * (left.y - right.y));
                    double pointLen = Math.sqrt((left.x - point.x) * (left.x - point.x) + (left.y - point.y) * (left.y - point.y));
                    if (angleTolerance > Math.abs(Math.sin(1.0f * v / lineWidth) - Math.sin(1.0f * o / pointLen))) {
                        return i;
                    }
                }
                //角度判断(起点在终点左侧)
                else if (left.x < right.x && left.y > right.y || left.x < right.x && left.y < right.y) {
                    // Left lies to the left of right, so vertical extents are compared.
                    float v = Math.abs(left.y - right.y);
                    float o = Math.abs(left.y - point.y);
                    double lineWidth = Math.sqrt((left.x - right.x) * (left.x - right.x) + (left.y - right.y) * (left.y - right.y));
                    double pointLen = Math.sqrt((left.x - point.x) * (left.x - point.x) + (left.y - point.y) * (left.y - point.y));
                    if (angleTolerance > Math.abs(Math.sin(1.0f * v / lineWidth) - Math.sin(1.0f * o / pointLen))) {
                        return i;
                    }
                }
                //竖线上
                else if (left.x == right.x && (left.x == point.x)) {
                    return i;
                }
                //横线上
                else if (left.y == right.y && (left.y == point.y)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 判断指定位置是否为白色像素
     */
    private boolean isBackground(PointF point) {
        destroyDrawingCache();
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        return getDrawingCache().getPixel((int) point.x, (int) point.y) == Color.WHITE;
    }

    /**
     * 根据点集合重建折线路径和闭合虚线
     */
    private void updatePaths() {
        // With no points, both paths keep whatever they held before.
        if (points.isEmpty()) return;
        if (linePath == null) {
            linePath = new Path();
        } else if (!linePath.isEmpty()) {
            linePath.reset();
        }
        for (PointF point : points) {
            // The first point starts the polyline with moveTo; this works because the path was
            // just reset.
            if (linePath.isEmpty()) {
                linePath.moveTo(point.x, point.y);
            } else {
                linePath.lineTo(point.x, point.y);
            }
        }
        //绘制闭合虚线
        if (closePath == null) {
            closePath = new Path();
        } else if (!closePath.isEmpty()) {
            closePath.reset();
        }
        // The dashed closing edge from the last point back to the first is drawn only from three
        // points on; with two points it would only retrace the one segment.
        if (points.size() > 2) {
            closePath.moveTo(points.get(points.size() - 1).x, points.get(points.size() - 1).y);
            closePath.lineTo(points.get(0).x, points.get(0).y);
        }
        invalidate();
    }

    /**
     * 寻找指定点所在的锚点。
     */
    private int findAnchorAt(float x, float y) {
        // Searches from the last index down, so where anchor boxes overlap the later point wins;
        // box edges count as hits.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            PointF anchor = points.get(i);
            if (x <= anchor.x + anchorWidth / 2 && x >= anchor.x - anchorWidth / 2 && y <= anchor.y + anchorHeight / 2 && y >= anchor.y - anchorHeight / 2) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Paints are null before init, and the paths are created only by the first updatePaths.
        if (linePath != null && linePaint != null) canvas.drawPath(linePath, linePaint);
        if (closePath != null && dashPaint != null) canvas.drawPath(closePath, dashPaint);
    }

    public Path getDrawPath() {
        // close adds the edge from the last point back to the first in linePath itself; the next
        // updatePaths rebuilds it. Null is returned if no path was ever built.
        if (linePath != null && !linePath.isEmpty()) linePath.close();
        return linePath;
    }


    public boolean isEmpty() {
        // True before init, while points is still null, and after clear.
        return points == null || points.isEmpty();
    }
}
