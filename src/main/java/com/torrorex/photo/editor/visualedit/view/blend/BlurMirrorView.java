/*
 * Draws the guide for the mirrored blend shape: a small dot at (cx, cy), two solid white lines
 * placed symmetrically at distance focus on either side of the center, and two dashed lines at
 * focus plus shade beyond them, all at the angle degrees. setCenter moves the whole guide,
 * setFocusDegrees and setShadeDegrees change spacing and angle, and each triggers a redraw.
 * onLayout caches the view size so onDraw can extend every line by the view's diagonal in both
 * directions.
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

public class BlurMirrorView extends View {

    private Paint circleFillPaint;
    private Paint circleStrokePaint;
    private Paint linePaint;
    private Paint dashPaint;

    // 2px
    private int strokeWidth = 2;
    private float shade;
    private float focus;

    // 点中心坐标点及参照的长宽
    private float cx;
    private float cy;
    private float degrees;

    Path path;
    int width;
    int height;

    public BlurMirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param shade    渐变长度
     * @param cx       圆心x
     * @param cy       圆心y
     * @param degrees  角度
     * @param focus    焦点圆半径
     */
    public BlurMirrorView(Context context, float shade, float cx, float cy, float degrees, float focus) {
        super(context);
        this.shade = shade;
        this.focus = focus;
        this.cx = cx;
        this.cy = cy;
        this.degrees = degrees;
        path = new Path();
        circleFillPaint = new Paint();
        // 填充色
        circleFillPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        circleFillPaint.setStyle(Paint.Style.FILL);
        circleFillPaint.setStrokeWidth(strokeWidth);
        circleFillPaint.setAntiAlias(true);
        circleFillPaint.setFilterBitmap(true);
        circleFillPaint.setDither(true);
        circleFillPaint.setStrokeJoin(Paint.Join.ROUND);
        circleFillPaint.setStrokeCap(Paint.Cap.ROUND);

        circleStrokePaint = new Paint();
        // 描边颜色
        circleStrokePaint.setColor(Color.WHITE);
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setAntiAlias(true);
        circleStrokePaint.setFilterBitmap(true);
        circleStrokePaint.setDither(true);
        circleStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        circleStrokePaint.setStrokeCap(Paint.Cap.ROUND);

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
        // Dashes repeat as 1 on, 2 off, 4 on, 8 off, starting 1 unit into that pattern.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{1, 2, 4, 8}, 1));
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

    public float getFocus() {
        return focus;
    }

    public float getDegrees() {
        return degrees;
    }

    /**
     * Shade is measured outward from the focus lines, so the dashed lines move while the solid
     * ones stay put.
     */
    public void setShadeDegrees(float shade, float degrees) {
        this.shade = shade;
        this.degrees = degrees;
        invalidate();
    }

    /**
     * The dashed lines sit at focus + shade, so changing focus here moves them too, keeping the
     * gap between solid and dashed lines equal to shade.
     */
    public void setFocusDegrees(float focus, float degrees) {
        this.focus = focus;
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
        // Cached for onDraw; if both are 0, the line length computed there is 0 and each line
        // shrinks to a point.
        width = getWidth();
        height = getHeight();
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cleared each frame because the path field is reused; without this, segments from earlier
        // frames would be stroked again.
        path.reset();
        // 中心点
        canvas.drawCircle(cx, cy, 18, circleFillPaint);
        canvas.drawCircle(cx, cy, 18, circleStrokePaint);
        // 取远点到斜线的距离
        double radius = Math.sqrt(Math.abs(width) * Math.abs(width) + Math.abs(height) * Math.abs(height));

        // 上面的焦点
        float x1 = (float) (cx + focus * Math.sin(Math.toRadians(degrees)));
        float y1 = (float) (cy - focus * Math.cos(Math.toRadians(degrees)));
        float x2 = (float) (x1 + radius * Math.cos(Math.toRadians(degrees)));
        float y2 = (float) (y1 + radius * Math.sin(Math.toRadians(degrees)));
        float x3 = (float) (x1 - radius * Math.cos(Math.toRadians(degrees)));
        float y3 = (float) (y1 - radius * Math.sin(Math.toRadians(degrees)));

        // 上焦点
        canvas.drawLine(x1, y1, x2, y2, linePaint);
        canvas.drawLine(x1, y1, x3, y3, linePaint);

        // 下面的焦点
        float x4 = (float) (cx - focus * Math.sin(Math.toRadians(degrees)));
        float y4 = (float) (cy + focus * Math.cos(Math.toRadians(degrees)));
        float x5 = (float) (x4 + radius * Math.cos(Math.toRadians(degrees)));
        float y5 = (float) (y4 + radius * Math.sin(Math.toRadians(degrees)));
        float x6 = (float) (x4 - radius * Math.cos(Math.toRadians(degrees)));
        float y6 = (float) (y4 - radius * Math.sin(Math.toRadians(degrees)));

        // 下焦点
        canvas.drawLine(x4, y4, x5, y5, linePaint);
        canvas.drawLine(x4, y4, x6, y6, linePaint);

        // 上面的渐变
        float sx1 = (float) (cx + (focus + shade) * Math.sin(Math.toRadians(degrees)));
        float sy1 = (float) (cy - (focus + shade) * Math.cos(Math.toRadians(degrees)));
        float sx2 = (float) (sx1 + radius * Math.cos(Math.toRadians(degrees)));
        float sy2 = (float) (sy1 + radius * Math.sin(Math.toRadians(degrees)));
        float sx3 = (float) (sx1 - radius * Math.cos(Math.toRadians(degrees)));
        float sy3 = (float) (sy1 - radius * Math.sin(Math.toRadians(degrees)));
        path.moveTo(sx2, sy2);
        path.lineTo(sx3, sy3);
        canvas.drawPath(path, dashPaint);

        // 下面的渐变
        float sx5 = (float) (cx - (focus + shade) * Math.sin(Math.toRadians(degrees)));
        float sy5 = (float) (cy + (focus + shade) * Math.cos(Math.toRadians(degrees)));
        float sx6 = (float) (sx5 + radius * Math.cos(Math.toRadians(degrees)));
        float sy6 = (float) (sy5 + radius * Math.sin(Math.toRadians(degrees)));
        float sx7 = (float) (sx5 - radius * Math.cos(Math.toRadians(degrees)));
        float sy7 = (float) (sy5 - radius * Math.sin(Math.toRadians(degrees)));
        // moveTo starts a new contour, so this segment is not joined to the upper dashed segment
        // already in the path.
        path.moveTo(sx6, sy6);
        path.lineTo(sx7, sy7);
        canvas.drawPath(path, dashPaint);
        super.onDraw(canvas);
    }
}
