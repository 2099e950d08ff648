/*
 * Holds listener interfaces for colour choice; ColorSelectListener passes the chosen colour as an
 * int.
 */
package com.torrorex.photo.editor.dialog;

/**
 * Callbacks of the colour pickers.
 */
public class ColorDialogs {
    /**
     * A colour was chosen.
     */
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }
}
