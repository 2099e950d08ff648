/*
 * Draws fading rings that grow from the centre. A ValueAnimator drives them by storing its value,
 * from 0 to 1, in fraction and redrawing on each frame. setMode must come before start, since
 * start reads the mode to choose one run or endless repeats, while onDraw reads it again for the
 * ring count. Nothing is drawn until start creates the animator, and detaching from the window
 * cancels it.
 */
package com.torrorex.photo.cleaner.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the centre while the slimming runs. Mode 0 spreads one ring once; mode 1
 * repeats three rings until the view goes away.
 */
public class RippleView extends View {
    private static final long DURATION = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float fraction;
    private ValueAnimator animator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.WHITE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void start() {
        if (animator != null) {
            // Cancelling the previous animator stops two animators from writing fraction at once
            // when start is called again.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(mode == 1 ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        // The largest ring just touches the shorter side of the view.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        int rings = mode == 1 ? 3 : 1;
        for (int i = 0; i < rings; i++) {
            // Rings are a third of a cycle apart: at fraction 0.5 the three rings sit at 0.5, 0.83
            // and 0.17 of the radius. Alpha falls from 255 to 0 as each ring grows.
            float f = (fraction + (float) i / rings) % 1f;
            paint.setAlpha((int) (255 * (1f - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
    }
}
