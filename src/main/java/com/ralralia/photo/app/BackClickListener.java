/*
 * Calls the activity's onBackPressed, so the gallery's own back order decides where up leads, e.g.
 * from a photo to its album.
 */
package com.ralralia.photo.app;

import android.view.View;

/**
 * The album and photo bars' left button goes up one level.
 */
class BackClickListener implements View.OnClickListener {
    final ToolPanel panel;

    BackClickListener(ToolPanel toolPanel) {
        this.panel = toolPanel;
    }

    @Override
    public void onClick(View view) {
        panel.activity.onBackPressed();
    }
}
