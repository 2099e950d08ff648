/*
 * Draws each stroke twice: first a blurred stroke twice the chosen width in the glow colour, then
 * a core half the width in the chosen colour on top. It does this both while previewing and when
 * painting onto the canvas.
 */
package com.torrorex.photo.editor.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The beam line (line_res_beam): a free-hand line drawn as a wide soft glow in the glow colour
 * with a core of the chosen colour along its middle.
 */
public class EraseLine extends SolidLine {
    private final Paint glowPaint;
    private Bitmap layer;
    private int glowColor;

    public EraseLine(Context context, Bitmap layer, Canvas canvas, int color, int strokeWidth, int glowColor) {
        super(context, canvas, color, strokeWidth);
        this.layer = layer;
        this.glowColor = glowColor;
        glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeJoin(Paint.Join.ROUND);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);
        updateGlow();
    }

    private void updateGlow() {
        // The SolidLine constructor calls setPaintStyle, and so this method, before glowPaint is
        // assigned; that first call is skipped, and the constructor here calls it again.
        if (glowPaint == null) {
            return;
        }
        glowPaint.setColor(glowColor);
        glowPaint.setStrokeWidth(strokeWidth * 2f);
        glowPaint.setMaskFilter(new BlurMaskFilter(Math.max(1, strokeWidth), BlurMaskFilter.Blur.NORMAL));
        // Replaces the full width that super.setPaintStyle just set: width 20 gives a glow 40 wide
        // blurred by 20, and a core 10 wide.
        paint.setStrokeWidth(Math.max(1, strokeWidth / 2));
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        super.setPaintStyle(color, strokeWidth);
        updateGlow();
    }

    @Override
    public void onConfigure(int color, int strokeWidth, int glowColor) {
        // The colour is stored first so that the updateGlow run by setPaintStyle uses it.
        this.glowColor = glowColor;
        setPaintStyle(color, strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.drawPath(path, glowPaint);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void finish() {
        // The glow goes onto the canvas before super.finish draws the core and resets the path,
        // after which nothing would be left to draw.
        canvas.drawPath(path, glowPaint);
        super.finish();
    }

    /**
     * Draws on the given layer through the given canvas from now on (PaintView calls this after it
     * clears its paint layer).
     */
    public void apply(Bitmap layer, Canvas canvas) {
        this.layer = layer;
        this.canvas = canvas;
    }
}
