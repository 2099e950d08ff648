/*
 * Sets focusIndex to 1 when the height field gains focus, letting HeightWatcher drive the width
 * while the ratio is locked.
 */
package com.torrorex.photo.editor.dialog;

import android.view.View;

class HeightFocusListener implements View.OnFocusChangeListener {
    final CropChangeDialog dialog;

    HeightFocusListener(CropChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            dialog.focusIndex = 1;
    }
}
