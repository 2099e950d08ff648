/*
 * Writes text along a dragged line. While the drag lasts, draw shows the segment as a dashed
 * preview. On finish with a listener set, onFinish is called and the preview stays armed until
 * setContent receives the text. That text is then written on the constructor's canvas along a path
 * through the segment, extended far past both ends.
 */
package com.torrorex.photo.editor.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.torrorex.photo.editor.util.DensityUtil;

public class TextShape extends ShapeTool {

    private Canvas canvas;
    private Paint dashPaint;
    private Paint fillPaint;

    public TextShape(Context context, Canvas canvas, int color, int strokeWidth, FinishListener listener) {
        super(context, color, strokeWidth);
        this.canvas = canvas;
        this.listener = listener;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        // Text height scales with the brush: a stroke width of 8 gives 20-pixel text.
        fillPaint.setTextSize(2.5f * strokeWidth);

        int dashLen = DensityUtil.dpToPx(context, 8.0f);
        // Dashes and gaps share the length dashLen, and createExtendedPath recomputes the same
        // value as its short-drag threshold.
        DashPathEffect effect = new DashPathEffect(new float[]{dashLen, dashLen}, 1);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setColor(color);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(DensityUtil.dpToPx(context, 2.0f));
        dashPaint.setPathEffect(effect);
    }

    protected boolean active = false;
    private int startX = 0, startY = 0, endX = 0, endY = 0;

    @Override
    public void draw(Canvas canvas) {
        if (active)
            canvas.drawPath(createLinePath(), dashPaint);
    }

    @Override
    public void setPoints(Point p1, Point p2) {
        active = true;
        setEndpoints(p1, p2);
    }

    protected void setEndpoints(Point p1, Point p2) {
        startX = p1.x;
        startY = p1.y;
        endX = p2.x;
        endY = p2.y;
    }

    @Override
    public void finish() {
        // Keeping active true after onFinish leaves the dashed guide visible while the listener
        // collects the text; setContent or reset clears it.
        if (listener == null) {
            active = false;
            return;
        }
        listener.onFinish();
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        fillPaint.setColor(color);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setTextSize(2 * strokeWidth);
        dashPaint.setColor(color);
    }

    @Override
    public void reset() {
        super.reset();
        active = false;
    }

    @Override
    public void setContent(Object content) {
        super.setContent(content);
        active = false;
        if (this.listener != null) {
            String text = "";
            try {
                // Content that is not a String throws ClassCastException here, and the method
                // returns with nothing written; the preview was already cleared above.
                text = (String) content;
            } catch (Exception e) {
                return;
            }
            canvas.drawTextOnPath(text, createExtendedPath(), 0, 0, fillPaint);
        }
    }

    private Path createLinePath() {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    // Stretches the drawn line far past the screen diagonal so the text path is never too short
    private Path createExtendedPath() {
        Path path = new Path();
        int dashLen = DensityUtil.dpToPx(context, 8.0f);
        // A drag shorter than dashLen on both axes is replaced by a one-pixel horizontal step.
        // This keeps dist non-zero and writes the change back into endX and endY.
        if ((Math.abs(endX - startX) < dashLen) && (Math.abs(endY - startY)) < dashLen) {
            endX = startX + 1;
            endY = startY;
        }
        int newStartX, newEndY, newStartY, newEndX;
        int offX = endX - startX, offY = endY - startY;
        int sW = DensityUtil.getScreenWidth(context), sH = DensityUtil.getScreenHeight(context);
        // Each end moves outward by a vector of length diag along the drag. Both ends move by the
        // same amount, so the path's midpoint stays at the midpoint of the drag.
        double diag = 2 * Math.sqrt(sW * sW + sH * sH);
        double dist = Math.sqrt(offX * offX + offY * offY);
        if (offX > 0) {
            newStartX = startX - (int) (offX * diag / dist);
            newEndX = endX + (int) (offX * diag / dist);
            newStartY = startY - (int) (offY * diag / dist);
            newEndY = endY + (int) (offY * diag / dist);
        } else {
            // With no rightward component the ends swap sides, so the path still runs left to
            // right. Example: start (100,100), end (50,100), sW=1080, sH=1920 give diag ≈ 4405.8,
            // so the path runs from x=-4305 to x=4455.
            newStartX = startX + (int) (offX * diag / dist);
            newEndX = endX - (int) (offX * diag / dist);
            newStartY = startY + (int) (offY * diag / dist);
            newEndY = endY - (int) (offY * diag / dist);
        }
        path.moveTo(newStartX, newStartY);
        path.lineTo(newEndX, newEndY);

        return path;
    }
}
