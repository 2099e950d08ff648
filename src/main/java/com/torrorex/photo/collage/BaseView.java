/*
 * Draws a view that can be marked selected, outlining its whole bounds with an opaque yellow
 * stroke 8 dp wide while selected. It also offers geometry helpers based on where the view sits on
 * screen. select and deselect only flip the shared flag and invalidate, so onDraw applies the
 * change on the next pass. intersects and centerDistance both build on getRect.
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.util.DensityUtil;

public class BaseView extends View {
    private boolean selected;
    private Paint borderPaint;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // reset is overridable and runs from this constructor, before a subclass's own field
        // initializers. A field set by an override must not also have a declaration initializer,
        // or that initializer would overwrite it.
        reset();
    }

    protected void reset() {
        selected = false;
    }

    /**
     * Marks this view as selected and redraws it with a border.
     */
    public void select() {
        selected = true;
        invalidate();
    }

    /**
     * Clears the selection and redraws the view without a border.
     */
    public void deselect() {
        selected = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            drawSelection(canvas);
        }
    }

    protected void drawSelection(Canvas canvas) {
        if (selected) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), getPaintRect());
        }
    }

    /**
     * The paint is created once on first use and then reused. A stroke is centered on the
     * rectangle's edge, so about half of its width falls outside the view and is clipped.
     */
    private Paint getPaintRect() {
        if (borderPaint == null) {
            borderPaint = new Paint();
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 8));
            borderPaint.setColor(0xFFFFFF00);
        }
        return borderPaint;
    }

    public boolean intersects(Rect r) {
        // A null rectangle gives false instead of throwing.
        return r != null ? Rect.intersects(r, this.getRect()) : false;
    }

    /**
     * Returns the straight-line distance between the two centers, truncated to int. A null
     * rectangle gives Integer.MAX_VALUE, so it ranks farthest. Example: this view at (0,0,100,100)
     * has center (50,50); r=(30,10,90,50) has center (60,30); sqrt(100+400)≈22.36 gives 22.
     */
    public int centerDistance(Rect r) {
        if (r == null)
            return Integer.MAX_VALUE;
        Rect r1 = this.getRect();
        final float cx1 = r1.left + (r1.right - r1.left) / 2f;
        final float cy1 = r1.top + (r1.bottom - r1.top) / 2f;
        final float cx2 = r.left + (r.right - r.left) / 2f;
        final float cy2 = r.top + (r.bottom - r.top) / 2f;
        final float deltaX = cx1 - cx2;
        final float deltaY = cy1 - cy2;
        final float dis = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        return (int) dis;
    }

    /**
     * getX and getY include any translation and are truncated to int, so the rectangle tracks
     * where the view is drawn in its parent, not just its layout position.
     */
    public Rect getRect() {
        return new Rect((int) getX(), (int) getY(), (int) getX() + getWidth(),
                (int) getY() + getHeight());
    }
}
