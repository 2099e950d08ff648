/*
 * When the dialog's state changes, reads the colour through the activity's colorDialog field and
 * passes it to onColorSelected; onReset does nothing.
 */
package com.torrorex.photo.editor.ui;

import com.torrorex.photo.editor.dialog.ColorDialog;

/**
 * The doodle screen's colour dialog: a picked colour becomes the brush colour; cancelling keeps
 * the colour in use.
 */
class ColorPickListener implements ColorDialog.ColorPickerListener {
    final Graffiti_1_Activity activity;

    ColorPickListener(Graffiti_1_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged() {
        activity.onColorSelected(activity.colorDialog.getColor());
    }

    @Override
    public void onReset() {
    }
}
