/*
 * The listener holds only the activity. The chosen stamp travels on the tapped view's tag, so
 * every view using this listener must carry a ShapeFactory.ShapeItem tag, or the cast fails.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

import com.torrorex.photo.editor.shape.ShapeFactory;

/**
 * A stamp of the doodle screen's stamp row (the item is the view's tag): it becomes the stamp
 * brush.
 */
class FxBrushClickListener implements View.OnClickListener {
    final Graffiti_1_Activity activity;

    FxBrushClickListener(Graffiti_1_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The choice is stored first, so it is already in place when applyFxBrushSelection is
        // called.
        activity.selectedFxBrush = (ShapeFactory.ShapeItem) v.getTag();
        activity.applyFxBrushSelection();
    }
}
