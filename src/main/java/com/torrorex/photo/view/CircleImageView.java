/*
 * Image view that paints two overlays over its picture: a top shade with a percentage text while a
 * download runs, and a green round tick near the top-right corner. The setters only change flags
 * and call invalidate, and onDraw reads those flags on the next frame. The progress overlay shows
 * only after enableProgressMode. setProgress clears the tick, so a tick set earlier disappears on
 * a progress update until markChecked runs again.
 */
package com.torrorex.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a downloadable resource in a "more" grid. Once downloaded it carries a round
 * check mark in its corner (markChecked); in progress mode, while a download runs, the part still
 * to come is shaded and the percentage shown (setProgress, 0 to 100).
 */
public class CircleImageView extends ImageView {
    private boolean checked;
    private boolean progressMode;
    /**
     * Set by hideProgress to suppress the overlay without leaving progress mode;
     * enableProgressMode and setProgress reset it.
     */
    private boolean progressHidden;
    private long progress;
    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        markPaint.setColor(0xff2db84d);
        tickPaint.setColor(Color.WHITE);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void markChecked() {
        checked = true;
        invalidate();
    }

    public void clearChecked() {
        checked = false;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void enableProgressMode() {
        progressMode = true;
        progressHidden = false;
        invalidate();
    }

    public void hideProgress() {
        progressHidden = true;
        invalidate();
    }

    /**
     * Download progress in percent; clears the check mark.
     */
    public void setProgress(long percent) {
        // Clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
        progress = Math.max(0, Math.min(100, percent));
        checked = false;
        progressHidden = false;
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Nothing is drawn at 0 or 100, so a download that has not started or has finished shows
        // the bare picture.
        if (progressMode && !progressHidden && progress > 0 && progress < 100) {
            // Shades the top part in proportion to what is left: at 30% on a 200 px tall view, the
            // shade covers 0 to 140 px.
            canvas.drawRect(0, 0, w, h * (100 - progress) / 100f, shadePaint);
            // Text size is a fifth of the shorter side but never below 8 px, for example 20 px on
            // a 100 px view.
            textPaint.setTextSize(Math.max(8, Math.min(w, h) / 5f));
            canvas.drawText(progress + "%", w / 2f, h / 2f, textPaint);
        }
        if (checked) {
            // Radius is an eighth of the shorter side, at least 6 px. A 160 px square gives r = 20
            // and a centre at (134, 26), 1.3 r in from the top and right edges.
            float r = Math.max(6, Math.min(w, h) / 8f);
            float cx = w - r * 1.3f;
            float cy = r * 1.3f;
            canvas.drawCircle(cx, cy, r, markPaint);
            tickPaint.setStrokeWidth(r / 4f);
            Path tick = new Path();
            tick.moveTo(cx - r * 0.5f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            tick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            canvas.drawPath(tick, tickPaint);
        }
    }
}
