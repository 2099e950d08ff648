/*
 * Turns a tap into action 6 on the panel's listener, which is read at click time rather than at
 * construction.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * Starts the slideshow of the album (action 6).
 */
class MenuClickListener implements View.OnClickListener {
    final ToolPanel panel;

    MenuClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is dropped rather than throwing.
        if (this.panel.listener != null) {
            this.panel.listener.onAction(6);
        }
    }
}
