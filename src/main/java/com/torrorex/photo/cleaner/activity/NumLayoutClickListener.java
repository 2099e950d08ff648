/*
 * Click handler that calls openDetail on the big-photo screen it was built with; the clicked view
 * is not looked at.
 */
package com.torrorex.photo.cleaner.activity;

import android.view.View;

/** Tapping the count of big photos opens the screen to choose which to slim. */
class NumLayoutClickListener implements View.OnClickListener {
    final CleanerBigPhotoActivity activity;

    NumLayoutClickListener(CleanerBigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openDetail();
    }
}
