/*
 * Each run calls toggleSizeSelector(false) on the activity the task was built with; the task keeps
 * no state of its own.
 */
package com.torrorex.photo.editor.ui;

/**
 * The doodle screen's delayed task: closes the size selector.
 */
class ToolPanel implements Runnable {
    final Graffiti_1_Activity activity;

    ToolPanel(Graffiti_1_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.toggleSizeSelector(false);
    }
}
