/*
 * Sends a tap to the ToolPanel's current listener as onAction(3), and does nothing while no
 * listener is set.
 */
package com.ralralia.photo.app;

import android.view.View;

class SelectAlbumClickListener implements View.OnClickListener {
    final ToolPanel panel;

    SelectAlbumClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onAction(3);
        }
    }
}
