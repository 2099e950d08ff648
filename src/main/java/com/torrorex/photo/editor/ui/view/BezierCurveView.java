/*
 * Edits a tone-style curve over a 4×4 grid with a reference diagonal and up to four extra curves
 * in their own colours. The edited curve is drawn as cubic segments through its control points.
 * setBezierInfos takes colours, point lists and path from a BezierInfo by reference, so edits land
 * in that info's lists. Touch handling changes controlPoints: a drag moves the point found on
 * down, a short tap between points inserts one, and a long press removes an interior point. Every
 * onDraw rebuilds curvePoints and the path from controlPoints, and after a release that changed
 * something it calls the listener once.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.torrorex.photo.editor.ResourceIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 贝塞尔曲线编辑控件
 */
public class BezierCurveView extends View {
    /**
     * Touch radius in dp and the inset of the drawing area from each edge; BezierInfo scales it to
     * the same margin in pixels.
     */
    public final static int DEFAULT_RADIUS_DP = 20;
    private final static int GRID_STROKE_WIDTH = 2;
    private final static int CURVE_STROKE_WIDTH = 3;
    /**
     * Scales each point's unit tangent when placing the cubic handles; larger values lengthen the
     * handles.
     */
    private final static float CURVE_TENSION = 0.35f;
    // 触摸事件判断为滑动时的距离阈值
    final static float TOUCH_SLOP = 10;
    // 控制点的触摸半径
    float pointRadius;
    // 按下事件的位置
    float downX;
    float downY;
    // 按下事件启动时间
    long downTime;
    // 按下事件时已经点亮的控制关键点
    int lastSelectedIndex = -1;
    // 当前拖动的控制关键点
    int selectedIndex = -1;
    // 按下后是否拖动点了
    boolean moved = false;
    // 是否有过松开
    boolean released = false;
    // 是否发生过修改
    boolean changed = false;
    // 绘制图像用的画笔
    Paint paint;
    Paint highlightPaint;
    // 网格背景的点
    float[] gridLines;
    // 当前曲线颜色
    int curveColor;
    // 绘图的曲线
    Path curvePath;
    // 当前正在编辑的曲线信息
    BezierInfo bezierInfo;
    // 其它的曲线信息
    BezierInfo extraInfo1;
    BezierInfo extraInfo2;
    BezierInfo extraInfo3;
    BezierInfo extraInfo4;

    // 网格颜色
    int gridColor;
    // 对角线颜色
    int diagonalColor;
    // 普通位置关键像素点颜色
    int pointColor;
    // 已点亮的位置关键像素点颜色
    int selectedPointColor;
    // 控制图像弧度的关键像素点
    List<PointF> controlPoints;
    // 变换后的曲线上的点/关键点
    List<PointF> curvePoints;

    // 通知曲线改变的回调函数
    OnBezierChangedListener changeListener;

    /**
     * At density 2.0 the radius comes to 40 px, which also insets the grid, the diagonal and every
     * clamp.
     */
    public BezierCurveView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 控制点的触摸半径
        pointRadius = context.getResources().getDisplayMetrics().density * DEFAULT_RADIUS_DP;

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStrokeWidth(3);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setColor(0xFFFFFFFF);
    }

    /**
     * 获取控制点的触摸半径
     *
     * @return The touch radius of the control points
     */
    public float getCircleRadius() {
        return pointRadius;
    }

    /**
     * 设置绘制曲线信息
     *
     * @param info       曲线信息
     * @param info1      扩展曲线信息1
     * @param info2      扩展曲线信息2
     * @param info3      扩展曲线信息3
     * @param info4      扩展曲线信息4
     */
    public void setBezierInfos(BezierInfo info, BezierInfo info1, BezierInfo info2, BezierInfo info3, BezierInfo info4) {

        // 坐标轴颜色
        gridColor = info.gridColor;

        // 坐标轴辅助线颜色
        diagonalColor = getResources().getColor(ResourceIds.Color2.gridColor2);

        // 曲线颜色
        curveColor = info.curveColor;

        // 关键像素点颜色
        pointColor = info.pointColor;

        // 已点亮的关键像素点
        selectedPointColor = info.selectedPointColor;

        // 曲线轨迹
        curvePath = info.path;

        // 关键像素点坐标
        controlPoints = info.controlPoints;

        // 关键像素点/变换后曲线点
        curvePoints = info.curvePoints;

        // Selection indexes come from the info, so a newly set curve starts with its saved
        // highlight.
        selectedIndex = info.selectedIndex;
        lastSelectedIndex = info.lastSelectedIndex;

        // The info is kept so getBezierInfo can write the edited path and lists back; the extras
        // are only drawn.
        bezierInfo = info;
        extraInfo1 = info1;
        extraInfo2 = info2;
        extraInfo3 = info3;
        extraInfo4 = info4;

        invalidate();
    }

    /**
     * 获取当前正在编辑的曲线
     *
     * @return 当前曲线信息
     */
    public BezierInfo getCurBezierInfo() {
        return bezierInfo;
    }

    /**
     * 设置需要通知的曲线变更监听
     *
     * @param listener 通知改曲线变更的回调函数
     */
    public void setOnBezierChangedListener(OnBezierChangedListener listener) {
        changeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                handleUp(x, y);
                break;
            // A cancelled gesture ends like a release but never adds or removes a point; released
            // still lets an earlier drag's change reach the listener.
            case MotionEvent.ACTION_CANCEL:
                lastSelectedIndex = selectedIndex;
                selectedIndex = -1;
                released = true;
                invalidate();
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events of the gesture coming to this view.
        return true;
    }

    /**
     * 事件按下的处理
     *
     * @param x 事件按下时的X坐标
     * @param y 事件按下时的Y坐标
     */
    private void handleDown(float x, float y) {
        // downX, downY and downTime are the reference for the slop test and the long-press timing
        // in handleUp.
        released = false;
        changed = false;
        moved = false;
        downX = x;
        downY = y;
        downTime = System.currentTimeMillis();

        // A lookup happens only when nothing is selected, which up and cancel ensure by resetting
        // to -1; copying to lastSelectedIndex highlights the pressed point, or clears the
        // highlight on a miss.
        if (selectedIndex == -1) {
            selectedIndex = findPointIndex(downX, downY);
            lastSelectedIndex = selectedIndex;
        }
    }

    /**
     * 寻找触摸位置的关键像素点
     *
     * @param x 事件按下时的X坐标
     * @param y 事件按下时的Y坐标
     * @return 关键像素点序号
     */
    private int findPointIndex(float x, float y) {
        int curPointIndex = -1;

        // Hit testing uses curvePoints, the clamped positions drawn last, with a square of side 2
        // × pointRadius; the lowest index wins on overlap.
        if (curvePoints != null && !curvePoints.isEmpty()) {
            int len = curvePoints.size();
            for (int i = 0; i < len; i++) {
                PointF point = curvePoints.get(i);
                if (x <= point.x + pointRadius && x >= point.x - pointRadius) { // 按下时的X在选中范围内
                    if (y <= point.y + pointRadius && y >= point.y - pointRadius) { // 按下时的Y在选中范围内
                        curPointIndex = i;
                        break;
                    }
                }
            }
        }

        return curPointIndex;
    }

    /**
     * 事件拖动的处理
     *
     * @param x 事件的X坐标
     * @param y 事件的Y坐标
     */
    private void handleMove(float x, float y) {
        // 无效操作
        if (controlPoints == null || controlPoints.isEmpty()) {
            return;
        }

        // moved latches true once the finger leaves the slop square, so jitter of a tap never
        // moves a point, but returning near the down spot keeps dragging.
        boolean curMoved = isMovedBeyondSlop(x, y);
        if (!moved) {
            moved = curMoved;
        }

        int len = controlPoints.size();

        if (moved) {
            if (selectedIndex >= 0 && selectedIndex < len) {
                // Keeps the point in the inset area: x within [pointRadius, width − pointRadius],
                // likewise y.
                if (x < pointRadius) {
                    x = pointRadius;
                }
                if (x > getWidth() - pointRadius) {
                    x = getWidth() - pointRadius;
                }
                if (y < pointRadius) {
                    y = pointRadius;
                }
                if (y > getHeight() - pointRadius) {
                    y = getHeight() - pointRadius;
                }

                // The first point is pinned to the left edge and the last to the right, so only
                // their y changes. Interior points stay at least pointRadius from both neighbours
                // in x. Example: neighbours at x 100 and 300 with radius 40 allow 140 to 260.
                if (selectedIndex == 0) {
                    x = pointRadius;
                } else if (selectedIndex == len - 1) {
                    x = getWidth() - pointRadius;
                } else {
                    if (curvePoints != null) {
                        len = curvePoints.size();
                        int left = selectedIndex - 1;
                        int right = selectedIndex + 1;
                        if (left >= 0 && left < len
                                && right >= 0 && right < len) {
                            if (left < right) {
                                PointF leftPoint = curvePoints.get(left);
                                PointF rightPoint = curvePoints.get(right);
                                if (x < leftPoint.x + pointRadius) {
                                    x = leftPoint.x + pointRadius;
                                }
                                if (x > rightPoint.x - pointRadius) {
                                    x = rightPoint.x - pointRadius;
                                }
                            }
                        }
                    }

                }

                // 拖动点
                controlPoints.set(selectedIndex, new PointF(x, y));
                // The redraw rebuilds the curve from the moved point; changed marks the gesture
                // for notification after release.
                invalidate();

                changed = true;
            }

        }
    }

    /**
     * 判断触摸事件是否大于判定为移动的阈值
     *
     * @return 该触摸事件是否判定为移动
     */
    private boolean isMovedBeyondSlop(float x, float y) {
        // Counts as movement when either axis differs from the down position by more than 10 px.
        return Math.abs(x - downX) > TOUCH_SLOP || Math.abs(y - downY) > TOUCH_SLOP;
    }

    /**
     * 事件松开的处理
     *
     * @param x 事件的X坐标
     * @param y 事件的Y坐标
     */
    private void handleUp(float x, float y) {

        // 无效操作
        if (controlPoints == null || controlPoints.isEmpty()) {
            return;
        }

        // 松开事件是否超时
        boolean longPressed = Math.abs(System.currentTimeMillis() - downTime) >= ViewConfiguration.getLongPressTimeout();

        boolean curMoved = isMovedBeyondSlop(x, y);
        // Adding and removing happen only for gestures that stayed within the slop throughout.
        if (!moved && !curMoved) {
            if (!longPressed && selectedIndex == -1) {
                // A short tap on no point inserts one into the first neighbouring pair whose x
                // gap, minus pointRadius at each side, contains it. Taps in those margins or
                // outside the ends add nothing. The new point becomes selected so it is
                // highlighted afterwards.
                int len = controlPoints.size() - 1;
                for (int i = 0; i < len; i++) {
                    PointF pointLeft = controlPoints.get(i);
                    PointF pointRight = controlPoints.get(i + 1);

                    if (x > pointLeft.x + pointRadius && x < pointRight.x - pointRadius) {
                        selectedIndex = i + 1;
                        controlPoints.add(selectedIndex, new PointF(x, y));
                        changed = true;
                        break;
                    }
                }
            } else if (longPressed) {
                // Endpoints at index 0 and size − 1 cannot be removed, so the curve keeps spanning
                // the full width.
                if (selectedIndex > 0 && selectedIndex < controlPoints.size() - 1) {
                    controlPoints.remove(selectedIndex);
                    selectedIndex = -1;
                    changed = true;
                }
            }
        }

        // The touched or inserted point stays highlighted via lastSelectedIndex, while
        // selectedIndex returns to -1 so the next down does a fresh lookup.
        lastSelectedIndex = selectedIndex;
        selectedIndex = -1;
        released = true;

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the view has a width, since every inset and grid position
        // derives from it.
        if (getWidth() == 0) {
            return;
        }

        // Order sets the layering: grid at the back, then extra curves, diagonal, the edited
        // curve, and control points on top.
        drawGrid(canvas);

        drawInfoCurves(canvas);

        drawDiagonal(canvas);

        drawCurve(canvas);

        drawControlPoints(canvas);

        // Fires after curvePoints are rebuilt, once per changing gesture because both flags are
        // cleared; the callback receives null.
        if (released && changed && changeListener != null) {
            released = false;
            changed = false;
            // 修改曲线后的通知
            changeListener.onBezierChanged(null);
        }
    }

    /**
     * 绘制辅助对角线
     */
    private void drawDiagonal(Canvas canvas) {

        // Runs from bottom-left to top-right of the inset area, through all three default seed
        // points of updateCurve.
        Path path = new Path();
        path.moveTo(pointRadius, getHeight() - pointRadius);
        path.lineTo(getWidth() - pointRadius, pointRadius);

        paint.setColor(diagonalColor);
        paint.setStrokeWidth(CURVE_STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawPath(path, paint);
    }

    /**
     * 绘制所有非当前编辑的曲线
     */
    private void drawInfoCurves(Canvas canvas) {
        drawInfoCurve(canvas, extraInfo1);
        drawInfoCurve(canvas, extraInfo2);
        drawInfoCurve(canvas, extraInfo3);
        drawInfoCurve(canvas, extraInfo4);
    }

    /**
     * 根据其本身的颜色设置绘制曲线
     */
    private void drawInfoCurve(Canvas canvas, BezierInfo info) {
        if (info != null) {
            if (info.path != null) {
                paint.setColor(info.infoColor);
                paint.setStrokeWidth(CURVE_STROKE_WIDTH);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(info.path, paint);
            }
        }
    }

    /**
     * 绘制网格背景
     */
    private void drawGrid(Canvas canvas) {
        // Built once, on the first draw with a nonzero width, then reused. Five horizontal and
        // five vertical segments give four equal cells each way; width 400 and radius 40 give l
        // 40, r 360 and a column step of 80.
        if (gridLines == null && getWidth() > 0) {
            float l = pointRadius;
            float r = getWidth() - pointRadius;
            float t = pointRadius;
            float b = getHeight() - pointRadius;

            float wIn = (r - l) / 4;
            float hIn = (b - t) / 4;

            gridLines = new float[]{
                    l, t, r, t,
                    l, t + hIn, r, t + hIn,
                    l, t + hIn * 2, r, t + hIn * 2,
                    l, t + hIn * 3, r, t + hIn * 3,
                    l, b, r, b,
                    l, t, l, b,
                    l + wIn, t, l + wIn, b,
                    l + wIn * 2, t, l + wIn * 2, b,
                    l + wIn * 3, t, l + wIn * 3, b,
                    r, t, r, b
            };
        }
        if (gridLines != null) {
            paint.setColor(gridColor);
            paint.setStrokeWidth(GRID_STROKE_WIDTH);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLines(gridLines, paint);
        }
    }

    /**
     * 绘制变换的曲线
     */
    private void drawCurve(Canvas canvas) {
        // Must run first: it may seed the control points and it creates curvePath, which drawPath
        // needs.
        updateCurve();

        paint.setColor(curveColor);
        paint.setStrokeWidth(CURVE_STROKE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(curvePath, paint);
    }

    /**
     * 更新曲线轨迹
     */
    private void updateCurve() {
        // Missing points are seeded at bottom-left, centre and top-right, along the diagonal.
        if (controlPoints == null) {
            controlPoints = new ArrayList<>();
        }
        if (controlPoints.isEmpty()) {
            controlPoints.add(new PointF(pointRadius, getHeight() - pointRadius));// 左下
            controlPoints.add(new PointF(getWidth() / 2, getHeight() / 2));// 中心
            controlPoints.add(new PointF(getWidth() - pointRadius, pointRadius));// 右上
        }

        int size = controlPoints.size();

        // Fresh copies, so the clamping below changes what is drawn and hit-tested but not the
        // stored control points.
        curvePoints = new ArrayList<>(size);
        for (PointF pointF : controlPoints) {
            curvePoints.add(new PointF(pointF.x, pointF.y));
        }
        if (curvePath == null) {
            curvePath = new Path();
        } else {
            curvePath.reset();
        }

        curvePath.moveTo(curvePoints.get(0).x, curvePoints.get(0).y);

        // t1 carries the scaled unit tangent into the next segment; it is zero for the first
        // segment, whose start handle sits on its start point.
        float t1X = 0, t1Y = 0;

        for (int i = 1; i < size; i++) {
            PointF curPoint = curvePoints.get(i);
            PointF prePoint = curvePoints.get(i - 1);

            // The chord length sizes both handles of this segment.
            float ptDis = (float) Math.sqrt(Math.pow(curPoint.x - prePoint.x, 2) + Math.pow(curPoint.y - prePoint.y, 2));

            float startCtrlX = prePoint.x + t1X * ptDis;
            float endCtrlX = (prePoint.x + curPoint.x) / 2;
            // The start handle's x is held at or before the chord's x midpoint, and the end
            // handle's x at or after it, which helps keep x from running backwards.
            float startCtrlPointX = Math.min(startCtrlX, endCtrlX);
            if (startCtrlPointX < pointRadius) {
                startCtrlPointX = pointRadius;
            }
            if (startCtrlPointX > getWidth() - pointRadius) {
                startCtrlPointX = getWidth() - pointRadius;
            }
            float startCtrlY = prePoint.y + t1Y * ptDis;
            if (startCtrlY < pointRadius) {
                startCtrlY = pointRadius;
            }
            if (startCtrlY > getHeight() - pointRadius) {
                startCtrlY = getHeight() - pointRadius;
            }

            // The tangent at the current point follows the direction from the previous to the next
            // point; at the last point next is the point itself.
            int nextIndex = (i + 1) < size ? (i + 1) : i;
            PointF nextPoint = curvePoints.get(nextIndex);

            float disPre2Next = (float) Math.sqrt(Math.pow(nextPoint.x - prePoint.x, 2) + Math.pow(nextPoint.y - prePoint.y, 2));
            // Example: prev (40,360), cur (200,200), next (360,40) give ptDis ≈ 226.3, disPre2Next
            // ≈ 452.5, t1 ≈ (0.247, −0.247), so the end handle is (max(144, 120), 256) = (144,
            // 256).
            t1X = CURVE_TENSION * ((nextPoint.x - prePoint.x) / disPre2Next);
            t1Y = CURVE_TENSION * ((nextPoint.y - prePoint.y) / disPre2Next);

            float endCtrlPointX = Math.max(curPoint.x - t1X * ptDis, (prePoint.x + curPoint.x) / 2);
            if (endCtrlPointX < pointRadius) {
                endCtrlPointX = pointRadius;
            }
            if (endCtrlPointX > getWidth() - pointRadius) {
                endCtrlPointX = getWidth() - pointRadius;
            }
            float endCtrlPointY = curPoint.y - t1Y * ptDis;
            if (endCtrlPointY < pointRadius) {
                endCtrlPointY = pointRadius;
            }
            if (endCtrlPointY > getHeight() - pointRadius) {
                endCtrlPointY = getHeight() - pointRadius;
            }

            if (curPoint.x < pointRadius) {
                curPoint.x = pointRadius;
            }
            // Interior points are clamped into the inset area, but the last point's x is forced to
            // the right inset edge.
            if (i != size - 1) {
                if (curPoint.x > getWidth() - pointRadius) {
                    curPoint.x = getWidth() - pointRadius;
                }
            } else {
                if (curPoint.x != getWidth() - pointRadius) {
                    curPoint.x = getWidth() - pointRadius;
                }
            }
            if (curPoint.y < pointRadius) {
                curPoint.y = pointRadius;
            }
            if (curPoint.y > getHeight() - pointRadius) {
                curPoint.y = getHeight() - pointRadius;
            }

            // Each segment ends at the clamped point; the next pass reuses t1 computed here for
            // its start handle.
            curvePath.cubicTo(startCtrlPointX, startCtrlY, endCtrlPointX, endCtrlPointY, curPoint.x, curPoint.y);

        }
    }

    /**
     * 绘制关键像素点
     */
    private void drawControlPoints(Canvas canvas) {

        // Uses curvePoints filled by drawCurve in the same pass: a filled disc of half the radius
        // in the point or selected colour, then a curve-coloured outline.
        for (int i = 0; i < curvePoints.size(); i++) {
            PointF point = curvePoints.get(i);

            paint.setColor(pointColor);
            if (lastSelectedIndex != -1) {
                if (i == lastSelectedIndex) {// 当前是否为已点亮的关键像素点

                    paint.setColor(selectedPointColor);
                }
            }

            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(point.x, point.y, pointRadius / 2, paint);

            paint.setColor(curveColor);
            paint.setStrokeWidth(CURVE_STROKE_WIDTH);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(point.x, point.y, pointRadius / 2, paint);
        }
    }

    /**
     * 获取自定义曲线信息
     *
     * @return 曲线信息
     */
    public BezierInfo getBezierInfo() {
        // Unlike getCurBezierInfo, writes the live path and lists back before returning; needs
        // setBezierInfos to have run first.
        bezierInfo.path = curvePath;
        bezierInfo.controlPoints = controlPoints;
        bezierInfo.curvePoints = curvePoints;
        return bezierInfo;
    }

    public interface OnBezierChangedListener {
        void onBezierChanged(Bitmap temp);
    }

    /**
     * One curve's colours, points and selection, plus the scale that maps view pixels back to
     * curve coordinates.
     */
    public static class BezierInfo {
        // 网格颜色
        int gridColor;
        // 曲线颜色
        int curveColor;
        // 信息曲线颜色
        int infoColor;
        // 普通位置关键像素点颜色
        int pointColor;
        // 已点亮的位置关键像素点颜色
        int selectedPointColor;
        // 控制图像弧度的关键像素点
        List<PointF> controlPoints;
        // 变换后的曲线上的点/关键点
        List<PointF> curvePoints;
        // 绘图的曲线
        Path path;
        // 缩放比例
        float scale;
        // 标准半径
        float radius;
        // 按下事件时已经点亮的控制关键点
        int lastSelectedIndex = -1;
        // 当前事件点亮的控制关键点
        int selectedIndex = -1;

        public BezierInfo(int gridColor, int color, int infoColor, int pointColor, int selectedPointColor, float scale) {
            this.gridColor = gridColor;
            this.curveColor = color;
            this.infoColor = infoColor;
            this.pointColor = pointColor;
            this.selectedPointColor = selectedPointColor;
            selectedIndex = -1;
            lastSelectedIndex = -1;
            this.scale = scale;
            // Pixel inset that matches pointRadius when scale equals the screen density.
            this.radius = DEFAULT_RADIUS_DP * scale;
        }

        /**
         * 将曲线上的点去除边距并按缩放比例换算为坐标
         */
        public Point[] toPoints() {
            // Removes the inset and divides by scale, truncating; scale 2, radius 40 and point
            // (140, 240) give (50, 100). Null when there are no curve points.
            Point[] result = null;
            if (curvePoints != null && !curvePoints.isEmpty()) {
                int len = curvePoints.size();
                result = new Point[len];
                for (int i = 0; i < result.length; i++) {
                    PointF pointF = curvePoints.get(i);
                    result[i] = new Point((int) ((pointF.x - radius) / scale), (int) ((pointF.y - radius) / scale));
                }
            }

            return result;
        }
    }

}
