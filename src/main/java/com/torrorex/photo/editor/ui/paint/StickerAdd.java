/*
 * Each sticker holds its own bitmap and a bounds rectangle in paint-layer pixels. Hit tests, moves
 * and drawing all go through that rectangle. release recycles the bitmap, so draw must not be
 * called after it.
 */
package com.torrorex.photo.editor.ui.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A picture stuck on the doodle canvas, placed in the middle of the paint layer at first and moved
 * by dragging.
 */
class StickerAdd {
    final PaintView view;
    final StickerLayer layer;
    final Bitmap bitmap;
    final RectF bounds;

    StickerAdd(PaintView view, StickerLayer layer, Bitmap bitmap) {
        this.view = view;
        this.layer = layer;
        this.bitmap = bitmap;
        // Centred using BrushType's static layer size: a 200x100 sticker on a 1000x800 layer gets
        // left 400 and top 350.
        float left = (BrushType.width - bitmap.getWidth()) / 2f;
        float top = (BrushType.height - bitmap.getHeight()) / 2f;
        bounds = new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    boolean contains(float x, float y) {
        return bounds.contains(x, y);
    }

    void moveBy(float dx, float dy) {
        bounds.offset(dx, dy);
    }

    void draw(Canvas canvas) {
        // The bitmap is drawn into bounds at its own size, because moves only offset the
        // rectangle.
        canvas.drawBitmap(bitmap, null, bounds, null);
    }

    void release() {
        bitmap.recycle();
    }
}
