/*
 * Draws a mirror target guide: a center dot at (cx, cy) and four lines parallel to the angle
 * degrees, placed in mirrored pairs on both sides of the center. The two solid white lines sit
 * focus away from the center and the two dashed lines sit focus plus shade away, each extended by
 * the view diagonal both ways so it crosses the view. The setters change center, shade, focus and
 * angle in pairs and call invalidate. onDraw reads the size cached in onLayout, so before the
 * first layout the lines have zero length.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class TargetMirrorView extends View {
    private float cx;
    private float cy;
    private float shade;
    private float focus;
    private float degrees;
    private Paint gridPaint, ringPaint, dotPaint,dashPaint;
    private int strokeWidth = 2;
    Path path;
    int width;
    int height;

    /**
     * Argument order differs from field order: shade, center x and y, degrees, and focus last.
     */
    public TargetMirrorView(Context context, float mShade, float mCx, float mCy, float mDegrees,float mFocus) {
        super(context);
        shade = mShade;
        focus = mFocus;
        cx = mCx;
        cy = mCy;
        degrees = mDegrees;
        init(context);

        invalidate();
    }

    /**
     * XML constructor leaves every value at 0; with focus 0 both solid lines pass through the
     * center and coincide.
     */
    public TargetMirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        path = new Path();
        gridPaint = new Paint();
        gridPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setStrokeWidth(strokeWidth);
        gridPaint.setAntiAlias(true);
        gridPaint.setFilterBitmap(true);
        gridPaint.setDither(true);
        gridPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        gridPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形

        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setFilterBitmap(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        ringPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形

        dotPaint = new Paint();
        dotPaint.setColor(Color.WHITE);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(strokeWidth);
        dotPaint.setAntiAlias(true);
        dotPaint.setFilterBitmap(true);
        dotPaint.setDither(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        dotPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形

        dashPaint = new Paint();
        // Dash intervals of 1 on, 2 off, 4 on, 8 off with phase 1, giving an uneven, finer pattern
        // than the other target views.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{1,2,4,8}, 1));
        dashPaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setAntiAlias(true);
        dashPaint.setFilterBitmap(true);
        dashPaint.setDither(true);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        dashPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形
    }


    public float getCx() {
        return cx;
    }

    public float getCy() {
        return cy;
    }

    public float getShade() {
        return shade;
    }

    public float getFocus() {
        return focus;
    }

    public float getDegrees() {
        return degrees;
    }


    /**
     * Both this and setFocusAndDegrees set degrees, so whichever runs last decides the angle of
     * all four lines.
     */
    public void setShadeAndDegrees(float mShade, float mDegrees) {
        shade = mShade;
        degrees = mDegrees;
        invalidate();
    }
    /**
     * Focus moves both solid lines symmetrically and, since the dashed lines sit at focus plus
     * shade, drags them along too.
     */
    public void setFocusAndDegrees(float mFocus, float mDegrees) {
        focus = mFocus;
        degrees = mDegrees;
        invalidate();
    }

    /**
     * Moves the dot and all four lines together; focus, shade and angle are kept.
     */
    public void setCenter(float mCx, float mCy) {
        cx = mCx;
        cy = mCy;
        invalidate();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = getWidth();
        height = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();

        // Fixed 18-radius center dot: grid-color fill first, then a white hairline outline, as
        // ringPaint sets no stroke width.
        canvas.drawCircle(cx, cy, 18, gridPaint);
        canvas.drawCircle(cx, cy, 18, ringPaint);

        // Half length of every line is the view diagonal, e.g. 300 by 400 gives 500, enough to
        // reach past the view edges from any point inside it.
        double SquareRoot = Math.sqrt(Math.abs(width) * Math.abs(width) + Math.abs(height) * Math.abs(height));

        // Upper base point lies focus along the normal (sin, -cos); at 0 degrees that is straight
        // up, e.g. center (200, 200) and focus 60 give (200, 140).
        float upDotX = (float) (cx + Math.sin(Math.toRadians(degrees)) * focus);
        float upDotY = (float) (cy - Math.cos(Math.toRadians(degrees)) * focus);
        //线1
        float AX1 = (float) (upDotX + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float AY1 = (float) (upDotY + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        // Solid lines use dotPaint, white with width 2, and are drawn as two halves going out from
        // the base point in opposite directions.
        canvas.drawLine(upDotX, upDotY, AX1, AY1, dotPaint);
        float BX1 = (float) (upDotX - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float BY1 = (float) (upDotY - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        canvas.drawLine(upDotX, upDotY, BX1, BY1, dotPaint);

        // Mirror of the upper point through the center, e.g. (200, 260) for the same numbers.
        float downDotX = (float) (cx - Math.sin(Math.toRadians(degrees)) * focus);
        float downDotY = (float) (cy + Math.cos(Math.toRadians(degrees)) * focus);
        //线2
        float AX2 = (float) (downDotX + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float AY2 = (float) (downDotY + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        canvas.drawLine(downDotX, downDotY, AX2, AY2, dotPaint);
        float BX2 = (float) (downDotX - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float BY2 = (float) (downDotY - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        canvas.drawLine(downDotX, downDotY, BX2, BY2, dotPaint);

        // Dashed lines lie focus+shade out, so shade is the gap between each solid line and its
        // dashed neighbour; with focus 60 and shade 30 at 0 degrees the upper dashed line passes
        // through (200, 110).
        float upShadeDotX = (float) (cx + Math.sin(Math.toRadians(degrees)) * (shade +focus));
        float upShadeDotY = (float) (cy - Math.cos(Math.toRadians(degrees)) * ( shade+focus));

        //线3
        float AX3 = (float) (upShadeDotX + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float AY3 = (float) (upShadeDotY + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        float BX3 = (float) (upShadeDotX - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float BY3 = (float) (upShadeDotY - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        // First dashed segment goes into the shared path that onDraw reset at its start.
        path.moveTo(AX3, AY3);
        path.lineTo(BX3, BY3);
        canvas.drawPath(path, dashPaint);

        // Lower dashed base point, mirrored through the center, e.g. (200, 290) for the same
        // example.
        float downShadeDotX = (float) (cx - Math.sin(Math.toRadians(degrees)) * (shade +focus));
        float downShadeDotY = (float) (cy + Math.cos(Math.toRadians(degrees)) * ( shade+focus));

        //线4
        float AX4 = (float) (downShadeDotX + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float AY4 = (float) (downShadeDotY + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        float BX4 = (float) (downShadeDotX - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float BY4 = (float) (downShadeDotY - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        // Added to the same path with no reset in between, so the next drawPath strokes a path
        // holding both dashed segments.
        path.moveTo(AX4, AY4);
        path.lineTo(BX4, BY4);
        canvas.drawPath(path, dashPaint);


        super.onDraw(canvas);
    }


}
