/*
 * Keeps stickers in the order they were added and draws them in that order, so a later sticker
 * covers an earlier one. A touch goes first to hitTest, which either removes the selected sticker
 * through its handle or picks the topmost sticker under the finger and records the touch point.
 * onTouchEvent then drags the selected sticker by the change since that point. hitTest must
 * therefore see the down before onTouchEvent sees the moves, or the first move jumps by the
 * distance from a stale point. release frees every sticker and empties the layer.
 */
package com.torrorex.photo.editor.ui.paint;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The doodle canvas's top layer: stuck-on pictures (StickerAdd), at most MAX_STICKERS. The selected
 * one follows a drag that starts on it; a touch on its top-right corner (the tool
 * handle) removes it.
 */
class StickerLayer {
    /**
     * add returns false once this many are held, so the caller can tell the user the sticker was
     * not added.
     */
    private static final int MAX_STICKERS = 10;
    /**
     * Side of the handle square in pixels, measured inward from the selected sticker's right and
     * top edges.
     */
    private static final int HANDLE = 40;

    private final PaintView view;
    private final List<StickerAdd> stickers = new ArrayList<StickerAdd>();
    private StickerAdd selected;
    /**
     * The previous touch point. hitTest seeds it on the touch that selects a sticker, and
     * onTouchEvent updates it on every event, so each move shifts the sticker only by the step
     * since the last event.
     */
    private float lastX, lastY;

    StickerLayer(PaintView view) {
        this.view = view;
    }

    boolean add(StickerAdd sticker) {
        if (stickers.size() >= MAX_STICKERS) {
            return false;
        }
        stickers.add(sticker);
        select(true, sticker);
        return true;
    }

    /**
     * Selects sticker when select is set, else clears the selection.
     */
    void select(boolean select, StickerAdd sticker) {
        selected = select ? sticker : null;
    }

    /**
     * 1 on the selected sticker's tool handle, 0 on a sticker (which becomes the selected one),
     * -1 elsewhere.
     */
    int hitTest(float x, float y) {
        // Only the selected sticker has a live handle, and it is tested before any sticker body,
        // so a touch there removes the sticker even when another sticker lies on top of that
        // corner.
        if (selected != null && x >= selected.bounds.right - HANDLE && x <= selected.bounds.right
                && y >= selected.bounds.top && y <= selected.bounds.top + HANDLE) {
            stickers.remove(selected);
            selected.release();
            selected = null;
            return 1;
        }
        // Searched from the end of the list, which is drawn last, so the sticker the user sees on
        // top wins when several overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                select(true, stickers.get(i));
                lastX = x;
                lastY = y;
                return 0;
            }
        }
        return -1;
    }

    void onTouchEvent(MotionEvent event) {
        if (selected == null) {
            return;
        }
        // Only moves shift the sticker; a down or an up just re-anchors the last point. For
        // example, last (100, 100) and a move to (110, 95) give moveBy(10, -5).
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            selected.moveBy(event.getX() - lastX, event.getY() - lastY);
        }
        lastX = event.getX();
        lastY = event.getY();
    }

    void draw(Canvas canvas) {
        for (StickerAdd sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    void release() {
        for (StickerAdd sticker : stickers) {
            sticker.release();
        }
        stickers.clear();
        selected = null;
    }
}
