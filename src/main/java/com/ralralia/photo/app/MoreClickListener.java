/*
 * Forwards each tap, whatever view it came from, to toggleMoreMenu on the ToolPanel given at
 * construction.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * Opens or closes the photo bar's more menu.
 */
class MoreClickListener implements View.OnClickListener {
    final ToolPanel panel;

    MoreClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        panel.toggleMoreMenu();
    }
}
