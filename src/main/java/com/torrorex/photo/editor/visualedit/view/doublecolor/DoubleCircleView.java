/*
 * Draws a focus-ring overlay: a filled handle dot with a white outline, a solid white circle of
 * radius focus, and a dashed circle of radius focus + shade, all sharing one center. The center is
 * always (focus + shade, focus + shade), so the dashed outer circle touches the view's left and
 * top edges. Both setters recompute the center and call invalidate so onDraw repaints with the new
 * sizes.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class DoubleCircleView extends View{
    /**
     * Set up once in initPaints and reused on every onDraw; ringPaint sets no stroke width, so it
     * strokes with Paint's default width.
     */
    private Paint fillPaint, ringPaint, dashPaint;
    private float focus;// 对焦点的半径
    private float shade;// 渐变透明部分的宽度

    private float cx, cy;// 滤镜光所在的中心坐标
    private int strokeWidth = 2;

    public DoubleCircleView(Context context, float focus, float shade) {
        super(context);
        this.focus = focus;
        this.shade = shade;
        // Offsets the center by the outer radius; for focus 100 and shade 50 the center is (150,
        // 150).
        this.cx = focus + shade;
        this.cy = focus + shade;

        initPaints(context);

        invalidate();
    }

    public DoubleCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    private void initPaints(Context context) {
        fillPaint = new Paint();
        fillPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setFilterBitmap(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeJoin(Paint.Join.ROUND);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);

        dashPaint = new Paint();
        // Dashes of 5 on and 5 off, starting 5 units into the pattern.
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
    }

    public float getFocus() {
        return focus;
    }

    public float getShade() {
        return shade;
    }

    public void setFocus(float focus) {
        this.focus = focus;
        cx = shade + focus;
        cy = shade + focus;
        invalidate();
    }

    public void setShade(float shade) {
        this.shade = shade;
        cx = focus + shade;
        cy = focus + shade;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //移动点
        canvas.drawCircle(cx, cy, 18, fillPaint);
        canvas.drawCircle(cx, cy, 18, ringPaint);

        //对焦点大小圈
        canvas.drawCircle(cx, cy, focus - strokeWidth / 2, ringPaint);

        //渐变透明部分
        canvas.drawCircle(cx, cy, focus + shade - strokeWidth / 2, dashPaint);
    }
}
