/*
 * Sends a tap to the ToolPanel's current listener as onToolClick(1), and does nothing while no
 * listener is set.
 */
package com.ralralia.photo.app;

import android.view.View;

class PhotoActionListener implements View.OnClickListener {
    final ToolPanel panel;

    PhotoActionListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onToolClick(1);
        }
    }
}
