package com.torrorex.photo.editor.ui.paint;

/**
 * A geometric figure handed to PaintView.setBasicGeometry, which takes none at present.
 */
public interface BasicGeometry {
}
