/*
 * Draws the guide for the linear blend shape: a solid white line through (cx, cy) at the angle
 * degrees, and a dashed line parallel to it, offset by shade to one side. setCenter moves it and
 * setShadeDegrees turns it or changes the offset, and each triggers a redraw. onLayout caches the
 * view size that onDraw uses to make both lines long enough to cross the whole view.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class BlurLinearView extends View {

    private Paint linePaint;
    private Paint dashPaint;

    // 2px
    private int strokeWidth = 2;

    private float shade;
    // 线中心坐标点及参照的长宽
    private float cx;
    private float cy;
    private float degrees;

    Path path;
    int width;
    int height;

    public BlurLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param shade    渐变长度
     * @param cx       圆心x
     * @param cy       圆心y
     * @param degrees  角度
     */
    public BlurLinearView(Context context, float shade, float cx, float cy, float degrees) {
        super(context);
        this.shade = shade;
        this.cx = cx;
        this.cy = cy;
        this.degrees = degrees;
        path = new Path();
        linePaint = new Paint();
        // 颜色
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        linePaint.setFilterBitmap(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 5));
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

    public void setShadeDegrees(float shade, float degrees) {
        this.shade = shade;
        this.degrees = degrees;
        invalidate();
    }

    public void setCenter(float cx, float cy) {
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
        // The path field is reused on every frame, so it is cleared first; otherwise dashed
        // segments from earlier frames would be stroked again.
        path.reset();
        // 切割线
        // 取远点到斜线的距离
        double radius = Math.sqrt(Math.abs(width) * Math.abs(width) + Math.abs(height) * Math.abs(height));
        // Endpoints follow the direction (cos, sin) of degrees; y grows downward on screen, so a
        // positive angle turns the line clockwise.
        float x1 = (float) (cx + radius * Math.cos(Math.toRadians(degrees)));
        float y1 = (float) (cy + radius * Math.sin(Math.toRadians(degrees)));
        canvas.drawLine(cx, cy, x1, y1, linePaint);
        float x2 = (float) (cx - radius * Math.cos(Math.toRadians(degrees)));
        float y2 = (float) (cy - radius * Math.sin(Math.toRadians(degrees)));
        canvas.drawLine(cx, cy, x2, y2, linePaint);

        // 渐变
        float sx = (float) (cx - shade * Math.sin(Math.toRadians(degrees)));
        float sy = (float) (cy + shade * Math.cos(Math.toRadians(degrees)));
        float sx1 = (float) (sx + radius * Math.cos(Math.toRadians(degrees)));
        float sy1 = (float) (sy + radius * Math.sin(Math.toRadians(degrees)));
        float sx2 = (float) (sx - radius * Math.cos(Math.toRadians(degrees)));
        float sy2 = (float) (sy - radius * Math.sin(Math.toRadians(degrees)));
        path.moveTo(sx1, sy1);
        path.lineTo(sx2, sy2);
        canvas.drawPath(path, dashPaint);
        super.onDraw(canvas);
    }
}
