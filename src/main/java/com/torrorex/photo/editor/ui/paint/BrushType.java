/*
 * Holds only static state. The layer size fields are shared across the whole process and stay 0
 * until PaintView sets them, and the enum lists the brush modes.
 */
package com.torrorex.photo.editor.ui.paint;

/**
 * The doodle canvas's brushes, and the size of its layers (set by PaintView from its base picture).
 */
public class BrushType {
    /**
     * Width and height of PaintView's paint layer, in pixels.
     */
    public static int width;
    /**
     * StickerAdd reads both fields to centre a new sticker, so they must be set before one is
     * made.
     */
    public static int height;

    public enum BrushMode {
        /** Free brushes, drawn by dabbing a brush image along the finger. */
        CASUAL_WATER, CASUAL_CRAYON, CASUAL_COLOR_SMALL, CASUAL_COLOR_BIG,
        /** Rubs the paint layer away. */
        ERASER,
        /** Stamp brushes: a series of pictures laid along the finger. */
        STAMP_STAR, STAMP_HEART, STAMP_CIRCLE, STAMP_PAW, STAMP_SNOW, STAMP_LIP, STAMP_MONEY,
        STAMP_SHIT, STAMP_LNK, STAMP_BUBBLE, STAMP_DOTS
    }
}
