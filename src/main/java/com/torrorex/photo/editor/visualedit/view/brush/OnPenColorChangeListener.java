/*
 * Callback from ColorPaletteAdapter carrying the tapped swatch's ARGB colour.
 */
package com.torrorex.photo.editor.visualedit.view.brush;

/**
 * Told when a colour is picked in the palette.
 */
public interface OnPenColorChangeListener {
    void onPenColorChanged(int penColor);
}
