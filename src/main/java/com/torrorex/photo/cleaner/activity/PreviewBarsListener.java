/*
 * Click handler that calls toggleBars on the preview screen, whichever view was tapped.
 */
package com.torrorex.photo.cleaner.activity;

import android.view.View;

/** A tap on the preview's page shows or hides its bars. */
class PreviewBarsListener implements View.OnClickListener {
    final CleanerPreviewActivity activity;

    PreviewBarsListener(CleanerPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.toggleBars();
    }
}
