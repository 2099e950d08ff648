/*
 * Draws a linear target guide: a solid white line through (cx, cy) at the angle degrees, and a
 * dashed parallel line offset by shade to one side. Each line is extended from its base point by
 * the view diagonal in both directions, so it crosses the whole view. onDraw reads the size cached
 * in onLayout, so before the first layout both are 0 and the lines collapse to points. The setters
 * change the center or the shade and angle together, then invalidate to repaint.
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

public class TargetLinearView extends View {
    private float cx;
    private float cy;
    private float shade;
    private float degrees;
    private Paint linePaint, dashPaint;
    private int strokeWidth = 2;
    Path path;
    int width;
    int height;

    public TargetLinearView(Context context,float mShade,float mCx,float mCy,float mDegrees) {
        super(context);
        shade=mShade;
        cx=mCx;
        cy=mCy;
        degrees=mDegrees;
        init(context);

        invalidate();
    }

    /**
     * XML constructor: shade, center and angle stay 0 until the setters run.
     */
    public TargetLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        path = new Path();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        linePaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形

        dashPaint = new Paint();
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 5));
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

    public float getDegrees() {
        return degrees;
    }



    /**
     * Shade is the perpendicular distance to the dashed line; a negative value puts that line on
     * the other side of the solid one.
     */
    public void setShadeAndDegrees(float mShade,float mDegrees) {
        shade=mShade;
        degrees=mDegrees;

        invalidate();
    }

    /**
     * Moves both lines together; shade and angle are kept.
     */
    public void setCenter(float mCx,float mCy) {
        cx=mCx;
        cy=mCy;

        invalidate();
    }

    /**
     * Caches the view size for onDraw on each layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        width = getWidth();
        height = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // Half length of each line is the view diagonal, e.g. 300 by 400 gives 500, so from any
        // base point inside the view the line reaches past every edge.
        double SquareRoot= Math.sqrt(Math.abs(width)*Math.abs(width)+Math.abs(height)*Math.abs(height));

        // First half runs from the center along the angle, measured from the +x axis and turning
        // clockwise on screen because y grows downward.
        float endX = (float) (cx + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float endY = (float) (cy + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        canvas.drawLine(cx,cy,endX,endY,linePaint);
        // Second half runs the opposite way, so the two draws form one line through the center.
        endX = (float) (cx - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        endY = (float) (cy - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        canvas.drawLine(cx,cy,endX,endY,linePaint);


        // Base point of the dashed line is shade along the normal (-sin, cos); at 0 degrees that
        // is straight down, e.g. center (100, 100) and shade 40 give (100, 140).
        float downX = (float) (cx - Math.sin(Math.toRadians(degrees)) * shade);
        float downY = (float) (cy + Math.cos(Math.toRadians(degrees)) * shade);
        float startX = (float) (downX + (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float startY = (float) (downY + (SquareRoot * Math.sin(Math.toRadians(degrees))));
        float stopX = (float) (downX - (SquareRoot * Math.cos(Math.toRadians(degrees))));
        float stopY = (float) (downY - (SquareRoot * Math.sin(Math.toRadians(degrees))));
        // The dashed line goes through the Path, which is reset at the top of onDraw so no segment
        // from an earlier frame is redrawn.
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, dashPaint);


        super.onDraw(canvas);
    }



}
