/*
 * Keeps the ToolPanel it serves and, on click, finishes that panel's activity without going
 * through the panel's listener.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * The album-set bar's left button leaves the gallery.
 */
class LeftClickListener implements View.OnClickListener {
    final ToolPanel panel;

    LeftClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        panel.activity.finish();
    }
}
