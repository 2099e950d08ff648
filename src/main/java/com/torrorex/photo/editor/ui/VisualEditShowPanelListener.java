/*
 * Opens the histogram panel in place of its button; the title becomes INVISIBLE rather than GONE,
 * so it keeps its layout space.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

class VisualEditShowPanelListener implements View.OnClickListener {
    final VisualEditActivity activity;

    VisualEditShowPanelListener(VisualEditActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.histogramImage.setVisibility(View.VISIBLE);
        activity.histogramButton.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.INVISIBLE);
    }
}
