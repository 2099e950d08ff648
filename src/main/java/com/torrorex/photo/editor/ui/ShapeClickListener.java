/*
 * Follows the same two steps as the line and mosaic items: selectShape marks the item in the
 * activity, then drawView.setShapeItem gets the item with the activity's current colour and the
 * size selector's size. Unlike setPaintItem, no bitmap is passed.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

import com.torrorex.photo.editor.shape.ShapeFactory;

/**
 * A shape of the doodle screen's shape row: it is highlighted and becomes the drawing tool, in the
 * current colour and size.
 */
class ShapeClickListener implements View.OnClickListener {
    final Graffiti_1_Activity activity;
    final ShapeFactory.ShapeItem item;

    ShapeClickListener(Graffiti_1_Activity activity, ShapeFactory.ShapeItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        activity.selectShape(item);
        activity.drawView.setShapeItem(item, activity.currentColor, activity.sizeSelectView.getSize());
    }
}
