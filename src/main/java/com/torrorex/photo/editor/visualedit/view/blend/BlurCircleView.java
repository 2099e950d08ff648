/*
 * Draws the on-screen guide for the circular blend shape: a small filled and outlined dot of
 * radius 18 at the center, a solid circle at the focus radius and a dashed circle at focus plus
 * shade. The center is kept at (focus + shade, focus + shade), so each setter recomputes it and
 * invalidates, and the outer dashed circle sits against the view's left and top edges.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class BlurCircleView extends View {

    private Paint fillPaint;
    // 2px
    private int strokeWidth = 2;
    private Paint strokePaint;
    private Paint dashPaint;

    private float focus;
    private float shade;

    private float centerX;
    private float centerY;

    public BlurCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param focus   焦点圆半径
     * @param shade   渐变半径
     */
    public BlurCircleView(Context context, float focus, float shade) {
        super(context);
        this.focus = focus;
        this.shade = shade;
        // Putting the center at focus + shade on both axes places the outer circle in the view's
        // top-left corner; with focus 100 and shade 50 the center is (150, 150) and the dashed
        // circle spans 0 to 300 on each axis.
        this.centerX = focus + shade;
        this.centerY = focus + shade;
        fillPaint = new Paint();
        // 填充色
        fillPaint.setColor(context.getResources().getColor(ResourceIds.Color2.gridColor));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(strokeWidth);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setDither(true);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);

        strokePaint = new Paint();
        // 描边颜色
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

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

    public float getFocus() {
        return focus;
    }

    public float getShade() {
        return shade;
    }

    /**
     * The center depends on both radii, so it is recomputed here before the redraw; skipping that
     * would leave the outer circle off its corner.
     */
    public void setFocus(float focus) {
        this.focus = focus;
        centerX = shade + focus;
        centerY = shade + focus;
        invalidate();
    }

    public void setShade(float shade) {
        this.shade = shade;
        centerX = focus + shade;
        centerY = focus + shade;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 填充
        canvas.drawCircle(centerX, centerY, 18, fillPaint);
        // 描边
        canvas.drawCircle(centerX, centerY, 18, strokePaint);
        // 焦点
        canvas.drawCircle(centerX, centerY, focus - strokeWidth / 2, strokePaint);

        // 渐变
        canvas.drawCircle(centerX, centerY, focus + shade - strokeWidth / 2, dashPaint);
    }
}
