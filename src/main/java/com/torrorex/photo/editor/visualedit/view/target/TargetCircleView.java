/*
 * Draws a circular target marker: a small filled and outlined dot, a solid ring of radius focus
 * and a dashed ring of radius focus plus shade. The center is placed at (focus+shade,
 * focus+shade), so the dashed ring touches the view's left and top edges. Each setter recomputes
 * that center and calls invalidate, and onDraw repaints with the new radii.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class TargetCircleView extends View {

    private float centerX, centerY;
    private Paint fillPaint, ringPaint, dashPaint;
    private  int strokeWidth = 2;
    private float focus,shade;

    public TargetCircleView(Context context,float mFocus,float mShade) {
        super(context);
        focus=mFocus;
        shade=mShade;
        // Example: focus 100 and shade 50 put the center at (150, 150), so a 300 by 300 view just
        // holds the dashed ring.
        centerX=focus+shade;
        centerY=focus+shade;
        initPaints(context);
        invalidate();
    }

    private void initPaints(Context context) {
        fillPaint = new Paint();
        fillPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        fillPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形


        ringPaint = new Paint();
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setFilterBitmap(true);
        ringPaint.setDither(true);
        ringPaint.setStrokeJoin(Paint.Join.ROUND);//结合处为弧形
        ringPaint.setStrokeCap(Paint.Cap.ROUND);//线条样式为圆形

        dashPaint = new Paint();
        // Dash pattern of 5 on and 5 off, repeating, with the pattern started 5 units in.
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

    /**
     * The XML constructor only sets up paints, so focus, shade and the center stay 0 until
     * setFocus or setShade runs.
     */
    public TargetCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public float getFocus() {
        return focus;
    }

    public float getShade() {
        return shade;
    }

    public void setFocus(float mFocus) {
        focus=mFocus;
        centerX=shade+focus;
        centerY=shade+focus;
        invalidate();
    }

    public void setShade(float mShade) {
        shade=mShade;
        centerX=focus+shade;
        centerY=focus+shade;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Center dot of fixed radius 18, filled with the grid color and then outlined in white;
        // ringPaint sets no stroke width, so the outline uses the default hairline.
        canvas.drawCircle(centerX, centerY, 18, fillPaint);
        canvas.drawCircle(centerX, centerY, 18, ringPaint);
        // strokeWidth/2 is integer division and equals 1, so with focus 100 the solid ring is
        // drawn at radius 99.
        canvas.drawCircle(centerX, centerY, focus-strokeWidth/2, ringPaint);
        // The dashed ring has a 2-unit stroke, so taking 1 off the radius keeps its outer edge at
        // focus+shade, e.g. 150 for focus 100 and shade 50, the same distance as the center
        // offset.
        canvas.drawCircle(centerX, centerY, (focus+shade)-strokeWidth/2, dashPaint);
    }

}
