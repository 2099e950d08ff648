/*
 * Click handler on the big-photo screen that hands the selected photos to the preview screen.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.view.View;

import com.torrorex.photo.cleaner.data.PreviewCache;

/** Opens the before/after preview (from 1) of the photos slimmed on the big-photo screen. */
class AfterImageClickListener implements View.OnClickListener {
    final CleanerBigPhotoActivity activity;

    AfterImageClickListener(CleanerBigPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, no preview opens.
        if (activity.selectedItems == null || activity.selectedItems.isEmpty())
            return;
        // The photos travel through the PreviewCache singleton rather than the intent, so the
        // preview screen reads them from there.
        PreviewCache.getInstance().setPhotos(activity.selectedItems);
        Intent intent = new Intent(activity.context, CleanerPreviewActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
    }
}
