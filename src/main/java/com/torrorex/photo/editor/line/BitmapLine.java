/*
 * Builds a copy of the picture at its own size, coarsened into cells or blurred, and strokes with
 * a BitmapShader over that copy. Each stroke therefore shows the mosaic at the same place as the
 * picture. setPicture rebuilds the copy, and apply swaps in both a new canvas and a new picture.
 */
package com.torrorex.photo.editor.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

/**
 * Mosaic brush: the finger's path uncovers a mosaic of the picture. Variants 1 to 5 use square
 * cells of a third of the stroke width times the variant (at least 2 px); variant 6 uses a soft,
 * frosted blur (the picture shrunk eightfold and stretched back).
 */
public class BitmapLine extends SolidLine {
    private final int variant;
    private Bitmap mosaic;

    public BitmapLine(Context context, Canvas canvas, int strokeWidth, Bitmap picture, int variant) {
        super(context, canvas, 0xFF000000, strokeWidth);
        this.variant = variant;
        setPicture(picture);
    }

    private void setPicture(Bitmap picture) {
        if (mosaic != null) {
            mosaic.recycle();
            mosaic = null;
        }
        if (picture == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Integer maths: width 30 at variant 2 gives 20 px cells, and width 4 at variant 1 gives
        // 1, raised to 2. The size is fixed here, so a later width change keeps the old cells
        // until setPicture runs again.
        int cell = variant >= 6 ? 8 : Math.max(2, strokeWidth * variant / 3);
        // At least one pixel, since createScaledBitmap refuses a zero size.
        int smallWidth = Math.max(1, width / cell);
        int smallHeight = Math.max(1, height / cell);
        Bitmap small = Bitmap.createScaledBitmap(picture, smallWidth, smallHeight, true);
        // Without filtering each small pixel becomes a square cell; with it, a soft blur.
        mosaic = Bitmap.createScaledBitmap(small, width, height, variant >= 6);
        // createScaledBitmap may hand back its input when the size already matches, so small is
        // recycled only when it is a separate bitmap.
        if (small != mosaic) {
            small.recycle();
        }
        paint.setShader(new BitmapShader(mosaic, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    /**
     * The colour is the picture's own: only the width changes.
     */
    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        super.setPaintStyle(0xFF000000, strokeWidth);
    }

    /**
     * Draws on the given canvas from now on, uncovering a mosaic of the given picture (PaintView
     * calls this after it clears its paint layer).
     */
    public void apply(Canvas canvas, Bitmap picture) {
        this.canvas = canvas;
        setPicture(picture);
    }
}
