/*
 * Draws, on each onDraw, a ring the size of the view's shorter side, a clockwise arc from the top
 * for the stored percentage, and the percentage text centred. setProgress clamps the value and
 * invalidates, which triggers the redraw.
 */
package com.ralralia.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download progress: a grey ring, the part done (0 to 100) as a white arc over it, and the
 * percentage in the middle.
 */
public class RoundProgressBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are given in dp and turned into pixels, e.g. 3 dp at density
        // 2 is 6 px.
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        // Alpha 0x80 makes the ring about half-transparent white, so the opaque white arc stands
        // out over it.
        ringPaint.setColor(0x80FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /** Percent done, 0 to 100. */
    public void setProgress(int progress) {
        // Out-of-range values are clamped, e.g. 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so shrinking by one full stroke leaves half a
        // stroke of room on each side and the ring is not clipped.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        canvas.drawOval(bounds, ringPaint);
        // Start angle -90 is twelve o'clock and each percent is 3.6 degrees, e.g. 25 sweeps 90
        // degrees to three o'clock.
        canvas.drawArc(bounds, -90, progress * 3.6f, false, arcPaint);
        // ascent is negative, so subtracting the average of descent and ascent moves the baseline
        // down until the text's height is centred.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(progress + "%", getWidth() / 2f, y, textPaint);
    }
}
