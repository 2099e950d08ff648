/*
 * A mutable record with public fields, which StickerView reads and writes directly while a sticker
 * is dragged.
 */
package com.torrorex.photo.sticker.widget.canvas;

import android.graphics.Rect;

/**
 * One sticker placed on the photo: which sticker (id, its place in the strip, the prefixed path
 * that StickerManager decodes) and where it sits in view coordinates (bounds, rotation in degrees
 * around its centre, mirrored or not).
 */
public class StickerFrame {
    public int id;
    public int index;
    public String path;
    public boolean flipped;
    public Rect bounds = new Rect();
    public float rotation;

    /**
     * The same sticker: same id and path (removeFrame is called with a new frame for it).
     */
    boolean sameSticker(StickerFrame other) {
        // The path is compared null-safely. Index, bounds, rotation and flip are ignored, so every
        // placed copy of a sticker matches.
        return other != null && other.id == id && (path == null ? other.path == null : path.equals(other.path));
    }
}
