/*
 * Draws a rectangle outline between two drag points. setPoints refits the integer bounds through
 * ShapeTool.toRect and arms a preview that draw paints. finish disarms the preview and strokes the
 * final rectangle on the constructor's canvas.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

public class RectShape extends ShapeTool {

    private Rect bounds;
    private Canvas canvas;
    private Paint paint;

    public RectShape(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        bounds = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    protected boolean active = false;

    @Override
    public void draw(Canvas canvas) {
        if (active)
            canvas.drawRect(bounds, paint);
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        active = true;
        // toRect writes into the existing bounds, so no new Rect is made per move event.
        bounds = toRect(bounds, p1, p2);
    }

    @Override
    public void finish() {
        active = false;
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        // The stroke style set in the constructor stays; only color and width change.
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }
}
