/*
 * Draws an oval outline inscribed in the box spanned by two drag points. setPoints refits the
 * bounds rectangle and arms a preview that draw paints, and finish disarms it and strokes the
 * final oval on the constructor's canvas.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

public class OvalShape extends ShapeTool {

    /**
     * Reused across every setPoints call, since toRectF overwrites it in place.
     */
    private RectF bounds;
    private Canvas canvas;
    private Paint paint;

    public OvalShape(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    protected boolean active = false;

    @Override
    public void draw(Canvas canvas) {
        if (active)
            canvas.drawOval(bounds, paint);
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        active = true;
        bounds = toRectF(bounds, p1, p2);
    }

    @Override
    public void finish() {
        active = false;
        canvas.drawOval(bounds, paint);
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * Sorts the corners so the rectangle is never inverted, whichever way the drag runs. For
     * (50,80) and (10,20) it gives left 10, top 20, right 50 and bottom 80.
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
