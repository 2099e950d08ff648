/*
 * PaintView calls this at the start of each touch. It sets drawView.enabled, which marks the
 * drawing as changed for the leave prompt, and closes the size selector with
 * toggleSizeSelector(false).
 */
package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.ui.paint.PaintView;

/**
 * A touch starts on the doodle canvas: the drawing now has changes (back asks before leaving) and
 * the size selector closes.
 */
class PaintTouchListener implements PaintView.ActionListener {
    final Graffiti_1_Activity activity;

    PaintTouchListener(Graffiti_1_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchStart() {
        activity.drawView.enabled = true;
        activity.toggleSizeSelector(false);
    }
}
