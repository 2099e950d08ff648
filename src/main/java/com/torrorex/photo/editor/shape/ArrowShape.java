/*
 * Draws an arrow between two drag points. setPoints stores the points and arms a preview, and draw
 * paints that preview on whatever canvas it is handed while it is armed. finish disarms the
 * preview and paints the final arrow on the constructor's canvas. drawArrow builds the shaft and
 * head from the endpoints and the current stroke width.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;

public class ArrowShape extends ShapeTool {

    private Canvas canvas;
    private Paint paint;

    public ArrowShape(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    protected boolean active = false;
    private int startX = 0, startY = 0, endX = 0, endY = 0;

    // Without normalization the result stays {0, 0}
    public double[] rotatePoint(int x, int y, double degree, boolean normalize, double bounds) {
        // The angle goes straight to Math.cos and Math.sin, so it is in radians. With normalize
        // set, the rotated vector is scaled to length bounds, and a zero input vector divides by
        // zero and gives NaN.
        double[] pts = new double[2];
        double newX = x * Math.cos(degree) - y * Math.sin(degree);
        double newY = x * Math.sin(degree) + y * Math.cos(degree);
        if (normalize) {
            double factor = Math.sqrt(newX * newX + newY * newY);
            pts[0] = newX / factor * bounds;
            pts[1] = newY / factor * bounds;
        }
        return pts;
    }

    private void drawArrow(Canvas canvas) {
        // Each barb point sits l = 2×stroke back along the shaft and w = stroke off to one side.
        // Rotating the shaft vector by ±atan(w/l) and scaling it to the hypotenuse gives exactly
        // that offset. Example: stroke 4, start (0,0), end (10,0) gives l=8, w=4, left=(8,4) and
        // right=(8,-4), so the head corners are (2,-4) and (2,4).
        double l = paint.getStrokeWidth() * 2, w = paint.getStrokeWidth();
        double alpha = Math.atan(w / l);
        double side = Math.sqrt(l * l + w * w);
        double[] left = rotatePoint(endX - startX, endY - startY, alpha, true, side);
        double[] right = rotatePoint(endX - startX, endY - startY, -alpha, true, side);
        double headLeftX = endX - left[0];
        double headLeftY = endY - left[1];
        double headRightX = endX - right[0];
        double headRightY = endY - right[1];

        int int_headLeftX = new Double(headLeftX).intValue();
        int int_headLeftY = new Double(headLeftY).intValue();
        int int_headRightX = new Double(headRightX).intValue();
        int int_headRightY = new Double(headRightY).intValue();

        canvas.drawLine(startX, startY, endX, endY, paint);
        // When start equals end the rotated vectors are NaN, so the head is drawn only for a
        // non-zero drag; the zero-length shaft is still drawn.
        if (startX != endX || startY != endY) {
            Path path = new Path();
            path.moveTo(endX, endY);
            path.lineTo(int_headLeftX, int_headLeftY);
            path.lineTo(int_headRightX, int_headRightY);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (active)
            drawArrow(canvas);
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        active = true;
        startX = p1.x;
        startY = p1.y;
        endX = p2.x;
        endY = p2.y;
    }

    @Override
    public void finish() {
        active = false;
        drawArrow(canvas);
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    protected RectF toRectF(RectF rect, Point p1, Point p2) {
        if (rect == null)
            rect = new RectF();
        float left = Math.min(p1.x, p2.x);
        float top = Math.min(p1.y, p2.y);
        float right = Math.max(p1.x, p2.x);
        float bottom = Math.max(p1.y, p2.y);
        rect.set(left, top, right, bottom);
        return rect;
    }
}
