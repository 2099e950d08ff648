/*
 * Sends a tap to the ToolPanel's current listener as onAction(99), and does nothing while no
 * listener is set.
 */
package com.ralralia.photo.app;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final ToolPanel panel;

    SettingsClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onAction(99);
        }
    }
}
