/*
 * Collapses the histogram panel by hiding the histogram image and bringing back the show button
 * and the title.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

class VisualEditHidePanelListener implements View.OnClickListener {
    final VisualEditActivity activity;

    VisualEditHidePanelListener(VisualEditActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.histogramButton.setVisibility(View.VISIBLE);
        activity.histogramImage.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.VISIBLE);
    }
}
