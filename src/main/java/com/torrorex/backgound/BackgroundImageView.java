/*
 * Keeps one mode field that picks what onDraw paints: the stored bitmap stretched over the view, a
 * solid colour, or nothing so that the background drawable shows. Each show method sets the mode
 * and invalidates; the blur and colour ones also clear the background drawable, while the texture
 * one leaves it to the caller.
 */
package com.torrorex.backgound;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * The square under the photo. It shows one of three backgrounds at a time: the blurred photo, a
 * solid colour, or a texture set as the view's tiled background drawable.
 */
public class BackgroundImageView extends View {
    private static final int MODE_BITMAP = 0;
    private static final int MODE_COLOR = 1;
    private static final int MODE_TEXTURE = 2;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect bounds = new Rect();
    private Bitmap bgBitmap;
    private int bgColor = Color.BLACK;
    /**
     * Only one mode holds at a time; bgBitmap and bgColor keep their values when the mode changes.
     */
    private int mode = MODE_BITMAP;

    public BackgroundImageView(Context context) {
        super(context);
    }

    /** Starts on the blurred photo, with no texture behind it. */
    public void initBackground() {
        mode = MODE_BITMAP;
        // Clears any texture drawable left from earlier use.
        setBackground(null);
    }

    public void setBgBitmap(Bitmap bitmap) {
        bgBitmap = bitmap;
        invalidate();
    }

    public void showBlurBackground() {
        mode = MODE_BITMAP;
        setBackground(null);
        invalidate();
    }

    public void showColorBackground(int color) {
        mode = MODE_COLOR;
        bgColor = color;
        setBackground(null);
        invalidate();
    }

    /** The caller sets the texture drawable as the background right after this. */
    public void showTextureBackground() {
        // Unlike the other modes, the background drawable is not cleared here, because the texture
        // is that drawable.
        mode = MODE_TEXTURE;
        invalidate();
    }

    public boolean getBgIsBitmap() {
        // Bitmap mode with no bitmap yet counts as false, so onDraw then paints nothing.
        return mode == MODE_BITMAP && bgBitmap != null;
    }

    public boolean getBgIsColor() {
        return mode == MODE_COLOR;
    }

    public boolean getBgIsTexture() {
        return mode == MODE_TEXTURE;
    }

    public Bitmap getBgBitmap() {
        return bgBitmap;
    }

    public int getBgColor() {
        return bgColor;
    }

    public Paint getBitmapPaint() {
        return bitmapPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View draws the background drawable before onDraw, so a bitmap or colour painted after it
        // covers it.
        super.onDraw(canvas);
        if (getBgIsBitmap()) {
            bounds.set(0, 0, getWidth(), getHeight());
            // A null source rectangle takes the whole bitmap, scaled to fill the view without
            // keeping its aspect ratio.
            canvas.drawBitmap(bgBitmap, null, bounds, bitmapPaint);
        } else if (getBgIsColor()) {
            canvas.drawColor(bgColor);
        }
    }
}
