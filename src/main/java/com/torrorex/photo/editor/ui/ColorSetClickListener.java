/*
 * Each swatch gets its own instance holding a fixed colour, so a click sends that colour to
 * onColorSelected without reading the view.
 */
package com.torrorex.photo.editor.ui;

import android.view.View;

/**
 * A swatch of the doodle screen's colour row: its colour becomes the brush colour.
 */
class ColorSetClickListener implements View.OnClickListener {
    final Graffiti_1_Activity activity;
    final int color;

    ColorSetClickListener(Graffiti_1_Activity activity, int color) {
        this.activity = activity;
        this.color = color;
    }

    @Override
    public void onClick(View v) {
        activity.onColorSelected(color);
    }
}
