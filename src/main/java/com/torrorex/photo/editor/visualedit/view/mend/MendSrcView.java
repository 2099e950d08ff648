/*
 * Draws only a circular outline that marks the source point of the mend tool: a white ring and a
 * black ring sharing one centre, resized through setRadius.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

/**
 * 源画面
 */
public class MendSrcView extends View {
    private float radius;// 小圆半径
    private float centerX; // 小圆的圆心坐标
    private float centerY; // 小圆的圆心坐标

    private Paint whitePaint;
    private Paint blackPaint;
    private int strokeWidth = 1;

    /**
     * The centre sits at (radius, radius), so the outline touches the view's top and left edges
     * and fits a view 2 * radius wide.
     */
    public MendSrcView(Context context, float radius) {
        super(context);
        this.radius = radius; // 设置小圆的半径
        centerX = radius; // 设置小圆的圆心坐标
        centerY = radius;
        // 初始化画笔
        whitePaint = new Paint();
        whitePaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        whitePaint.setStyle(Paint.Style.STROKE);
        whitePaint.setStrokeWidth(strokeWidth);
        whitePaint.setAntiAlias(true);
        whitePaint.setFilterBitmap(true);// 过滤
        whitePaint.setDither(true);// 设置防抖动
        whitePaint.setStrokeJoin(Paint.Join.ROUND);
        whitePaint.setStrokeCap(Paint.Cap.ROUND);

        blackPaint = new Paint();
        blackPaint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_black_60));
        blackPaint.setStyle(Paint.Style.STROKE);
        blackPaint.setStrokeWidth(strokeWidth);
        blackPaint.setAntiAlias(true);
        blackPaint.setFilterBitmap(true);// 过滤
        blackPaint.setDither(true);// 设置防抖动
        blackPaint.setStrokeJoin(Paint.Join.ROUND);
        blackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public MendSrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float radius) {
        this.radius = radius; // 设置小圆的半径
        centerX = radius; // 设置小圆的圆心坐标
        centerY = radius;
        invalidate();
    }

    /**
     * With strokeWidth 1 the white ring is at radius - 1 and the black one at radius - 0, because
     * 1 / 2 is 0 in integer division. Each 1-pixel stroke is centred on its radius.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius - strokeWidth, whitePaint);
        canvas.drawCircle(centerX, centerY, radius - strokeWidth / 2, blackPaint);
        super.onDraw(canvas);
    }


}
