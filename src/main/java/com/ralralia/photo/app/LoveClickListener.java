/*
 * Forwards each tap to the given ToolPanel's notifyLoveAction and, unlike the slideshow button,
 * makes no listener check of its own.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * Likes or unlikes the photo on show (action 13).
 */
class LoveClickListener implements View.OnClickListener {
    final ToolPanel panel;

    LoveClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        panel.notifyLoveAction();
    }
}
