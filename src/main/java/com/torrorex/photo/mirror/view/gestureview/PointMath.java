/*
 * Static geometry helpers for touch handling: distance, midpoint and atan2 angle between two
 * points. Each takes PointF values, raw coordinates or the first two pointers of a MotionEvent.
 * The event-based methods read pointer indices 0 and 1, so the event must carry at least two
 * pointers. rotatePoint is an instance method and changes its point in place.
 */
package com.torrorex.photo.mirror.view.gestureview;

import android.graphics.PointF;
import android.view.MotionEvent;

// 点运算工具类
public class PointMath {

    // 计算前两个触点之间的距离
    public static float pointerSpacing(MotionEvent event) {
        // For example, pointers at (0,0) and (3,4) give a spacing of 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 2个point之间的距离
    public static float distance(PointF pFirst, PointF pSecond) {
        float x = pFirst.x - pSecond.x;
        float y = pFirst.y - pSecond.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    // 两个点之间的距离
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    // 取出两点之间的中点
    public static void midPoint(MotionEvent event, PointF midPoint) {
        midPoint(event.getX(0), event.getY(0), event.getX(1), event.getY(1), midPoint);
    }

    // 取出两点之间的中点
    public static void midPoint(float x1, float y1, float x2, float y2, PointF midPoint) {
        // The result is written into the caller's PointF, so no object is allocated per touch
        // event.
        midPoint.x = (x1 + x2) / 2.0f;
        midPoint.y = (y1 + y2) / 2.0f;
    }

    // 旋转一个点
    public void rotatePoint(PointF point, PointF rotateAround, float radians) {
        float x = point.x;
        float y = point.y;
        final float rx = rotateAround.x;
        final float ry = rotateAround.y;
        // Standard 2D rotation about rotateAround: translate, rotate, then translate back. For
        // example, (1,0) about the origin by π/2 gives (0,1). Because screen y points down, a
        // positive angle turns clockwise on screen.
        point.x = (float) (Math.cos(radians) * (x - rx) - Math.sin(radians) * (y - ry) + rx);
        point.y = (float) ((y - ry) * Math.cos(radians) + Math.sin(radians) * (x - rx) + ry);
    }

    // 根据一个点计算该点与另外一个点之间的弧度(两点横轴上的夹角)
    public static float angle(PointF p1, PointF p2) {
        return angle(p1.x, p1.y, p2.x, p2.y);
    }

    // 根据两个个坐标值(两点之间的弧度)
    public static float angle(float x1, float y1, float x2, float y2) {
        double xDelta = x2 - x1;
        double yDelta = y2 - y1;
        // atan2 returns radians in -π..π, measured from the x axis toward the y axis. From (0,0)
        // to (0,10) it gives π/2, which points down on screen.
        return (float) Math.atan2(yDelta, xDelta);
    }
}
