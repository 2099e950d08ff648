/*
 * Overlays guide strokes for the mend tool: an optional straight line and a two-segment polyline,
 * both drawn with one white stroke paint. Each setter rebuilds its path from the given points and
 * triggers a redraw.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class MendTopView extends View {
    Path linePath;
    Path polyPath;
    Paint paint;
    int strokeWidth = 2;
    /**
     * False by default, so the line stays hidden until setLineShow(true); the polyline has no such
     * switch and is drawn whenever it has been set.
     */
    private boolean lineVisible;

    public MendTopView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(ResourceIds.Color2.edit_white_60));
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);// 过滤
        paint.setDither(true);// 设置防抖动
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public MendTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The path object is reused, and reset clears the previous segment so only the newest line
     * remains.
     */
    public void setLinePoints(float x1, float y1, float x2, float y2) {
        if (linePath == null) {
            linePath = new Path();
        } else {
            if (!linePath.isEmpty()) {
                linePath.reset();
            }
        }
        linePath.moveTo(x1, y1);
        linePath.lineTo(x2, y2);
        invalidate();
    }

    /**
     * No invalidate here, so the change shows at the next redraw, for example the next
     * setLinePoints call.
     */
    public void setLineShow(boolean show) {
        this.lineVisible = show;
    }

    public void setPolylinePoints(float x1, float y1, float x2, float y2, float x3, float y3) {
        if (polyPath == null) {
            polyPath = new Path();
        } else {
            if (!polyPath.isEmpty()) {
                polyPath.reset();
            }
        }
        polyPath.moveTo(x1, y1);
        polyPath.lineTo(x2, y2);
        polyPath.lineTo(x3, y3);
        invalidate();
    }

    /**
     * paint is null when the view is built through the AttributeSet constructor, and then neither
     * path is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (linePath != null && paint != null && lineVisible) {
            canvas.drawPath(linePath, paint);
        }
        if (polyPath != null && paint != null) {
            canvas.drawPath(polyPath, paint);
        }
    }
}
