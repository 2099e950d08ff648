/*
 * Draws a touch-marker bitmap centred on the last point passed to setTouchPoint, and redraws it
 * each time that point changes. The marker image is decoded once, in the constructor.
 */
package com.torrorex.photo.editor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.torrorex.photo.editor.ResourceIds;

public class VisualTouchView extends View {

    public Context context;
    public float touchX;
    public float touchY;
    Bitmap touchBitmap;


    public VisualTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        touchBitmap = BitmapFactory.decodeResource(this.context.getResources(),
                ResourceIds.Drawable2.white_balance_touch);
    }

    /**
     * 设置触摸点坐标
     */
    public void setTouchPoint(float x, float y) {
        // Before the first call both coordinates are 0, so the marker is drawn centred on the
        // view's top-left corner.
        touchX = x;
        touchY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Subtracting half the bitmap's width and height centres it on the point; the halves use
        // integer division, so a 41px-wide marker is shifted by 20px.
        canvas.drawBitmap(touchBitmap, touchX - touchBitmap.getWidth() / 2,
                touchY - touchBitmap.getHeight() / 2, null);
        super.onDraw(canvas);
    }
}
