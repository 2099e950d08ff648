/*
 * Click handler that sends action code 2 to the ToolPanel's current listener and ignores taps
 * while no listener is set.
 */
package com.ralralia.photo.app;

import android.view.View;

class AlbumSetClickListener implements View.OnClickListener {
    final ToolPanel panel;

    AlbumSetClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.listener != null) {
            this.panel.listener.onAction(2);
        }
    }
}
