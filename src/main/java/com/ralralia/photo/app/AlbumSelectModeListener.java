/*
 * Forwards the tap to the ToolPanel's listener as action 5, which GalleryActivity handles by
 * entering select mode. With no listener set, the tap has no effect.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * Enters select mode (action 5).
 */
class AlbumSelectModeListener implements View.OnClickListener {
    final ToolPanel panel;

    AlbumSelectModeListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onAction(5);
        }
    }
}
