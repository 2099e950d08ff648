/*
 * Draws a band overlay around a center handle: two solid white lines at distance focus on either
 * side of (cx, cy), and two dashed lines at distance focus + shade. All four lines are parallel
 * and set at the same angle. The handle dot sits at the center, the solid lines mark the inner
 * band and the dashed lines the outer one. Each line runs z units both ways from its anchor, where
 * z is the view diagonal, so it spans the view. setCenter, setFocusDegrees and setShadeDegrees
 * each update state and call invalidate; both angle setters write the same degrees field.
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

public class DoubleMirrorView extends View{
    private Paint fillPaint, strokePaint;
    private Paint linePaint;
    private Paint dashPaint;
    /**
     * Perpendicular distance from the center to each solid line.
     */
    private float focus;// 靠近移动点的图像宽度
    /**
     * Extra distance from a solid line to the dashed line beyond it.
     */
    private float shade;// 渐变透明部分的宽度

    private float cx, cy, degrees;// 滤镜光所在的中心坐标

    private int strokeWidth = 2;

    /**
     * Set in onLayout; both are 0 before the first layout, which makes z 0.
     */
    int width, height;
    Path path;

    public DoubleMirrorView(Context context, float shade, float cx, float cy, float degrees, float focus) {
        super(context);

        this.shade = shade;
        this.focus = focus;
        this.cx = cx;
        this.cy = cy;
        this.degrees = degrees;

        path = new Path();

        fillPaint = new Paint();
        fillPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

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
        // Dashes of 1 on, 2 off, 4 on and 8 off, starting 1 unit in, which gives a finer dash than
        // the other overlay views.
        PathEffect effects = new DashPathEffect(new float[]{1,2,4,8},1);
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

    public DoubleMirrorView(Context context, AttributeSet attrs) {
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
    public float getFocus() {
        return focus;
    }
    public float getDegrees() {
        return degrees;
    }

    /**
     * Replaces shade and degrees while focus is kept.
     */
    public void setShadeDegrees(float shade, float degrees){
        this.shade = shade;
        this.degrees = degrees;
        invalidate();
    }

    public void setFocusDegrees(float focus, float degrees){
        this.focus = focus;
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
        // Cleared each frame because both dashed segments are appended to this one path.
        path.reset();

        //移动点
        canvas.drawCircle(cx, cy, 18, fillPaint);
        canvas.drawCircle(cx, cy, 18, strokePaint);

        //实线
        double z = Math.sqrt(Math.abs(width) * Math.abs(width) + Math.abs(height) * Math.abs(height));
        // Anchor of the first solid line, offset by focus along (sin, -cos); at 0 degrees with
        // focus 40 it is 40 pixels above the center.
        float fx = (float) (cx + Math.sin(Math.toRadians(degrees)) * focus);
        float fy = (float) (cy - Math.cos(Math.toRadians(degrees)) * focus);
        float fymx = (float) (fx + Math.cos(Math.toRadians(degrees)) * z);
        float fymy = (float) (fy + Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(fx, fy, fymx, fymy, linePaint);

        float fymx1 = (float) (fx - Math.cos(Math.toRadians(degrees)) * z);
        float fymy1 = (float) (fy - Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(fx, fy, fymx1, fymy1, linePaint);

        // Anchor on the opposite side, offset along (-sin, cos); at 0 degrees with focus 40 it is
        // 40 pixels below the center.
        float fymx2 = (float) (cx - Math.sin(Math.toRadians(degrees)) * focus);
        float fymy2 = (float) (cy + Math.cos(Math.toRadians(degrees)) * focus);
        float fymxx2 = (float) (fymx2 + Math.cos(Math.toRadians(degrees)) * z);
        float fymyy2 = (float) (fymy2 + Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(fymx2, fymy2, fymxx2, fymyy2, linePaint);
        float fymxx3 = (float) (fymx2 - Math.cos(Math.toRadians(degrees)) * z);
        float fymyy3 = (float) (fymy2 - Math.sin(Math.toRadians(degrees)) * z);
        canvas.drawLine(fymx2, fymy2, fymxx3, fymyy3, linePaint);

        //虚线
        float dx = (float) (cx + Math.sin(Math.toRadians(degrees)) * (focus + shade));
        float dy = (float) (cy - Math.cos(Math.toRadians(degrees)) * (focus + shade));
        float dxx = (float) (dx + Math.cos(Math.toRadians(degrees)) * z);
        float dyy = (float) (dy + Math.sin(Math.toRadians(degrees)) * z);
        float dxx1 = (float) (dx - Math.cos(Math.toRadians(degrees)) * z);
        float dyy1 = (float) (dy - Math.sin(Math.toRadians(degrees)) * z);
        path.moveTo(dxx, dyy);
        path.lineTo(dxx1, dyy1);
        canvas.drawPath(path, dashPaint);

        float dx2 = (float) (cx - Math.sin(Math.toRadians(degrees)) * (focus + shade));
        float dy2 = (float) (cy + Math.cos(Math.toRadians(degrees)) * (focus + shade));
        float dxx2 = (float) (dx2 + Math.cos(Math.toRadians(degrees)) * z);
        float dyy2 = (float) (dy2 + Math.sin(Math.toRadians(degrees)) * z);
        float dxx3 = (float) (dx2 - Math.cos(Math.toRadians(degrees)) * z);
        float dyy3 = (float) (dy2 - Math.sin(Math.toRadians(degrees)) * z);
        // The path still holds the first segment, so this drawPath strokes both segments, the
        // first one for a second time.
        path.moveTo(dxx2, dyy2);
        path.lineTo(dxx3, dyy3);
        canvas.drawPath(path, dashPaint);

        super.onDraw(canvas);
    }
}
