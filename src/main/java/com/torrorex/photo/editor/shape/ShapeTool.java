/*
 * Serves as the base for drag-drawn tools. onTouchEvent turns a single-finger gesture into calls
 * on the abstract hooks, so a subclass only stores points, previews in draw and commits in finish.
 * The three Point fields are reused for every event, so a setPoints implementation that kept the
 * Point references would see them change later.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

public abstract class ShapeTool {
    protected Context context;
    protected int color;
    protected int strokeWidth;
    /**
     * Stays null unless a subclass assigns it, as TextShape does.
     */
    protected FinishListener listener;

    public ShapeTool(Context context, int color, int strokeWidth) {
        this.context = context;
        this.color = color;
        this.strokeWidth = strokeWidth;
    }

    public boolean hasListener() {
        return listener != null;
    }

    private Point downPoint = new Point();
    private Point movePoint = new Point();
    private Point upPoint = new Point();

    public void setContent(Object content) {

    }

    public void reset() {

    }

    public void onConfigure(int bitmapWidth, int bitmapHeight, int frameSize) {

    }

    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Masking strips the pointer index, so secondary-finger actions match no case and are
        // ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downPoint.set((int) x, (int) y);
                break;
            // A cancelled gesture is committed exactly like a lift, ending at the last reported
            // position.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                upPoint.set((int) x, (int) y);
                setPoints(downPoint, upPoint);
                finish();
                break;
            case MotionEvent.ACTION_MOVE:
                movePoint.set((int) x, (int) y);
                setPoints(downPoint, movePoint);
                break;
        }
        return true;
    }

    public abstract void draw(Canvas canvas);

    public abstract void setPoints(Point p1, Point p2);

    public abstract void finish();

    public abstract void setPaintStyle(int color, int strokeWidth);

    /**
     * Does the same corner sorting as the subclasses' toRectF, but in integers, and reuses rect
     * when it is non-null. For (40,10) and (5,30) it gives (5,10,40,30).
     */
    protected Rect toRect(Rect rect, Point p1, Point p2) {
        if (rect == null)
            rect = new Rect();
        int left = Math.min(p1.x, p2.x);
        int top = Math.min(p1.y, p2.y);
        int right = Math.max(p1.x, p2.x);
        int bottom = Math.max(p1.y, p2.y);
        rect.set(left, top, right, bottom);
        return rect;
    }

    public void onFinishDraw() {

    }

    public interface FinishListener {
        void onFinish();
    }
}
