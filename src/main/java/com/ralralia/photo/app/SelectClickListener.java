/*
 * Forwards a click on the select bar's button to the tool panel's listener as action 1, and does
 * nothing while no listener is set.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * The select bar's done button leaves select mode (action 1).
 */
class SelectClickListener implements View.OnClickListener {
    final ToolPanel panel;

    SelectClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onAction(1);
        }
    }
}
