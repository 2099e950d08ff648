/*
 * Records the finger's path and draws it as a white stroke over whatever lies beneath the view.
 * Each down opens a new piece of the path, so earlier strokes stay on screen until init clears
 * them.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸选取的视图: the finger's trace over the picture, drawn as a line; init() starts a new one.
 */
public class TouchViewForCrop extends View {
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchViewForCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 3dp line converted to pixels, e.g. 6px at density 2.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void init() {
        path.reset();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so a second finger's down, which carries a pointer index,
        // matches neither branch. Moves follow only the first pointer, because getX() reads index
        // 0.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.moveTo(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        }
        // Redrawn on every event, including ups, which leave the path unchanged.
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
