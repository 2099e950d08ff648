/*
 * Makes the drawing overlay visible again after the scratch or eraser buttons have hidden it.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

class ScratchShowClickListener implements View.OnClickListener {
    final ScratchActivity activity;

    ScratchShowClickListener(ScratchActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View arg0) {
        activity.drawView.setVisibility(View.VISIBLE);
    }
}
