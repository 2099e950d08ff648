/*
 * Collects one touch stroke into a Path and previews it through draw on whatever canvas the view
 * passes. finish paints it onto the stored canvas and empties the path for the next stroke. Touch
 * events drive it from down to up, and setPoints extends the same path another way.
 */
package com.torrorex.photo.editor.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;

import com.torrorex.photo.editor.shape.ShapeTool;

/**
 * Free-hand line in one colour: the finger's path is shown while drawing and painted onto the
 * canvas (the doodle's paint layer) when the finger lifts.
 */
public class SolidLine extends ShapeTool {
    protected Canvas canvas;
    protected Paint paint;
    protected Path path = new Path();
    /**
     * The previous finger position, used as the control point of the next curve segment.
     */
    private float lastX, lastY;

    public SolidLine(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Subclasses that override setPaintStyle run it here, before their own fields are
        // assigned.
        setPaintStyle(color, strokeWidth);
    }

    /**
     * Each move curves to the midpoint of the last two finger positions, which smooths the line.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // From (0, 0) to (10, 4): control (0, 0), end (5, 2); the path lags half a step
                // behind the finger until ACTION_UP adds the last point.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                finish();
                break;
        }
        // Returns true for every action, so the stroke keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        // Only an empty path gets a move to p1; later calls just extend the line to p2 and ignore
        // p1.
        if (path.isEmpty()) {
            path.moveTo(p1.x, p1.y);
        }
        path.lineTo(p2.x, p2.y);
    }

    @Override
    public void finish() {
        canvas.drawPath(path, paint);
        path.reset();
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * PaintView.setLineStyle passes the colour, the width and a second colour (used by the beam
     * line) here.
     */
    @Override
    public void onConfigure(int color, int strokeWidth, int secondColor) {
        setPaintStyle(color, strokeWidth);
    }
}
