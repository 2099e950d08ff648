package com.torrorex.photo.editor.ui;

import android.view.View;

class ScratchHideClickListener implements View.OnClickListener {
    final ScratchActivity activity;

    ScratchHideClickListener(ScratchActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        // Hides the drawing overlay first, then rubs the top picture away (scratch mode).
        activity.drawView.setVisibility(View.GONE);
        activity.scratchView.setScratchMode();
    }
}
