/*
 * Click handler for the panel's edit button that opens the dropdown matching the panel's
 * albumMode.
 */
package com.ralralia.photo.app;

import android.view.View;

class EditClickListener implements View.OnClickListener {
    final ToolPanel panel;

    EditClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.albumMode == 1) {
            if (this.panel.clusterMenu != null) {
                this.panel.clusterMenu.show();
            }
            // Resetting to 0 sends the next pick from clusterMenu through the top-level album-set
            // branch of onMenuItemClick.
            this.panel.newAlbumState = 0;
            return;
        }
        if (this.panel.currentMenu != null) {
            this.panel.currentMenu.show();
        }
    }
}
