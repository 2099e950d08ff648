/*
 * Draws a rotatable line overlay: a solid white line through (cx, cy) at the given angle, and a
 * dashed line parallel to it offset sideways by shade. Both lines run z units each way from their
 * anchor, where z is the view's diagonal, so they cross the whole view at any angle for any center
 * inside it. Callers move the center with setCenter and change the offset and angle with
 * setShadeDegrees, and each setter calls invalidate.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class DoubleLinearView extends View{
    private Paint linePaint;
    private Paint dashPaint;
    private float shade;// 渐变透明部分的宽度
    private float cx, cy, degrees;// 滤镜光所在的中心坐标

    private int strokeWidth = 2;

    /**
     * Copied from getWidth and getHeight in onLayout; until the first layout both are 0, so z is 0
     * and the lines shrink to points.
     */
    int width, height;
    Path path;

    public DoubleLinearView(Context context, float shade, float cx, float cy, float degrees) {
        super(context);

        this.shade = shade;
        this.cx = cx;
        this.cy = cy;
        this.degrees = degrees;

        path = new Path();
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        PathEffect effects = new DashPathEffect(new float[]{5,5,5,5},5);
        dashPaint.setPathEffect(effects);
        dashPaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(strokeWidth);
        dashPaint.setAntiAlias(true);
        dashPaint.setFilterBitmap(true);
        dashPaint.setDither(true);
        dashPaint.setStrokeJoin(Paint.Join.ROUND);
        dashPaint.setStrokeCap(Paint.Cap.ROUND);

        invalidate();
    }

    public DoubleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setShadeDegrees(float shade, float degrees){
        this.shade = shade;
        this.degrees = degrees;
        invalidate();
    }

    public void setCenter(float cx, float cy){
        this.cx = cx;
        this.cy = cy;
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
        // Cleared on every frame; without this, dashed segments from earlier frames would stay in
        // the path and be drawn again.
        path.reset();

        //实线
        double z = Math.sqrt(Math.abs(width) * Math.abs(width) + Math.abs(height) * Math.abs(height));
        // (cos, sin) is the line's unit direction with y pointing down, so at 0 degrees the line
        // is horizontal and at 90 degrees it points down.
        float x = (float) (cx + Math.cos(Math.toRadians(degrees)) * z);
        float y = (float) (cy + Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(cx, cy, x, y, linePaint);

        float x1 = (float) (cx - Math.cos(Math.toRadians(degrees)) * z);
        float y1 = (float) (cy - Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(cx, cy, x1, y1, linePaint);

        //虚线
        float dx = (float) (cx - Math.sin(Math.toRadians(degrees)) * shade);
        float dy = (float) (cy + Math.cos(Math.toRadians(degrees)) * shade);
        float dxx = (float) (dx + Math.cos(Math.toRadians(degrees)) * z);
        float dyy = (float) (dy + Math.sin(Math.toRadians(degrees)) * z);
        float dxx1 = (float) (dx - Math.cos(Math.toRadians(degrees)) * z);
        float dyy1 = (float) (dy - Math.sin(Math.toRadians(degrees)) * z);
        path.moveTo(dxx, dyy);
        path.lineTo(dxx1, dyy1);
        canvas.drawPath(path, dashPaint);

        super.onDraw(canvas);
    }
}
