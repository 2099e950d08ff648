/*
 * One listener object is made per row item. A tap first lets the activity highlight the item
 * through selectPaintType, with the row flag. It then hands the same item, the activity's current
 * colour, the size selector's size and the canvas's own bitmap to drawView.setPaintItem.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

import com.torrorex.photo.editor.shape.ShapeFactory;

/**
 * An item of the doodle screen's line-style row (isLine) or mosaic row: it is highlighted and
 * becomes the drawing tool, in the current colour and size.
 */
class FilterOptionClickListener implements View.OnClickListener {
    final Graffiti_1_Activity activity;
    final ShapeFactory.ShapeItem item;
    /**
     * Passed unchanged to selectPaintType, where it tells the line-style row from the mosaic row.
     */
    final boolean isLine;

    FilterOptionClickListener(Graffiti_1_Activity activity, ShapeFactory.ShapeItem item, boolean isLine) {
        this.activity = activity;
        this.item = item;
        this.isLine = isLine;
    }

    @Override
    public void onClick(View v) {
        activity.selectPaintType(item, isLine);
        activity.drawView.setPaintItem(item, activity.currentColor, activity.sizeSelectView.getSize(),
                activity.drawView.getBitmap());
    }
}
