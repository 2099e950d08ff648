package com.torrorex.photo.editor.ui;

import android.view.View;

class ScratchResetClickListener implements View.OnClickListener {
    final ScratchActivity activity;

    ScratchResetClickListener(ScratchActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        // Hides the drawing overlay, then paints the top picture back (eraser mode).
        activity.drawView.setVisibility(View.GONE);
        activity.scratchView.setEraserMode();
    }
}
