/*
 * Draws a straight line between two drag points. setPoints stores the endpoints and arms a preview
 * that draw paints on the canvas it is given. finish disarms the preview and paints the final line
 * on the constructor's canvas.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

public class LineShape extends ShapeTool {

    private Canvas canvas;
    private Paint paint;

    public LineShape(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    protected boolean active = false;
    private int startX = 0, startY = 0, endX = 0, endY = 0;

    @Override
    public void draw(Canvas canvas) {
        if (active)
            canvas.drawLine(startX, startY, endX, endY, paint);
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        active = true;
        startX = p1.x;
        startY = p1.y;
        endX = p2.x;
        endY = p2.y;
    }

    /**
     * Clearing active first stops draw from painting the preview again once the line is committed.
     */
    @Override
    public void finish() {
        active = false;
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    /**
     * Only the paint changes; the color and strokeWidth fields from ShapeTool keep their
     * constructor values.
     */
    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Orders the two corners so that left ≤ right and top ≤ bottom, reusing rect when one is
     * given. For (40,10) and (5,30) it yields (5,10,40,30).
     */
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
