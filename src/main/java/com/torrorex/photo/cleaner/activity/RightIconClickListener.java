/*
 * Click handler that calls showGuide on the big-photo screen; every tap shows the guide again.
 */
package com.torrorex.photo.cleaner.activity;

import android.view.View;

/** The header's help icon opens the slim guide again. */
class RightIconClickListener implements View.OnClickListener {
    final CleanerBigPhotoActivity activity;

    RightIconClickListener(CleanerBigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showGuide();
    }
}
