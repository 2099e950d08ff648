/*
 * Draws a thin 10 by 10 line grid over a rectangle that the caller gives in view coordinates,
 * stroked with a semi-transparent paint; setFrameRect stores the rectangle and requests a redraw.
 */
package com.torrorex.photo.editor.module.edit.ui.view.deformation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class DeformFrameView extends View {

    int frameLeft;
    int frameTop;
    int frameWidth;
    int frameHeight;
    Paint paint;

    public DeformFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getResources().getColor(ResourceIds.Color2.edit_white_40));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // Not named setFrame: the platform View has a setFrame(int, int, int, int) of its own (returning
    // boolean), which a method of that name here would clash with.
    public void setFrameRect(int l, int t, int w, int h) {
        frameLeft = l;
        frameTop = t;
        frameWidth = w;
        frameHeight = h;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a positive width and height have been set, so a fresh view stays
        // blank.
        if (frameWidth > 0 && frameHeight > 0) {
            // 10 x 10 网格线
            for(int i = 0 ; i < 10 ; i ++){
                // Dividing i by 9 puts the first and last of the ten lines on the rectangle's
                // edges, which gives nine cells; for a width of 90 starting at 0 the lines fall at
                // x 0, 10, ..., 90.
                canvas.drawLine(frameLeft + (float) i / 9 * frameWidth , frameTop , frameLeft + (float) i / 9 * frameWidth , frameTop + frameHeight , paint);
            }
            for(int i = 0 ; i < 10 ; i ++){
                canvas.drawLine(frameLeft , frameTop + (float) i / 9 * frameHeight , frameLeft + frameWidth , frameTop + (float) i / 9 * frameHeight , paint);
            }
        }
        super.onDraw(canvas);
    }
}
