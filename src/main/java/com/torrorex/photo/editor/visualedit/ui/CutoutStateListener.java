/*
 * Stores a newly picked color in CutoutPanel's shared static highlight color and rerenders through
 * the activity's result callback.
 */
package com.torrorex.photo.editor.visualedit.ui;

import com.torrorex.photo.editor.dialog.ColorDialog;

class CutoutStateListener implements ColorDialog.ColorPickerListener {
    final CutoutActivity activity;

    CutoutStateListener(CutoutActivity activityIn) {
        activity = activityIn;
    }

    @Override
    public void onStateChanged() {
        int color = activity.colorDialog.getColor();
        // Skips both the store and the rerender when the picker reports the color that is already
        // stored.
        if (color != CutoutPanel.highlightColor) {
            CutoutPanel.highlightColor = color;
            // When no callback is set yet, the color is stored but nothing is rerendered.
            if (activity.resultCallback != null) {
                activity.resultCallback.onAdjustEnd();
            }
        }

    }

    @Override
    public void onReset() {
    }
}
