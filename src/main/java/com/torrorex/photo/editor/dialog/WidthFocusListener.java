/*
 * Sets focusIndex to 0 when the width field gains focus, letting WidthWatcher drive the height
 * while the ratio is locked.
 */
package com.torrorex.photo.editor.dialog;

import android.view.View;

class WidthFocusListener implements View.OnFocusChangeListener {
    final CropChangeDialog dialog;

    WidthFocusListener(CropChangeDialog dialog) {
        this.dialog = dialog;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            dialog.focusIndex = 0;
    }
}
