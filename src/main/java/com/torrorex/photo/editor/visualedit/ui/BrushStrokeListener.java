/*
 * Sets the brushes activity's modified flag whenever the slate reports that a pen stroke has
 * started.
 */
package com.torrorex.photo.editor.visualedit.ui;

import com.torrorex.photo.editor.visualedit.view.brush.Slate;

class BrushStrokeListener implements Slate.OnPenColorChangeListener {
    final BrushesActivity activity;
    BrushStrokeListener(BrushesActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onStrokeStart() {
        activity.modified = true;
    }
}
