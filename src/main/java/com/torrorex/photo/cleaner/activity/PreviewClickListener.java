/*
 * Opens CleanerPreviewActivity on the activity's slimmedPhotos when the view is clicked. The list
 * is handed over through the PreviewCache singleton, and only the extra "from" = 1 is set, with no
 * POSITION. A null or empty list makes the click do nothing.
 */
package com.torrorex.photo.cleaner.activity;

import android.content.Intent;
import android.view.View;

import com.torrorex.photo.cleaner.data.PreviewCache;

class PreviewClickListener implements View.OnClickListener {

    final CleanerBigDetailActivity activity;

    PreviewClickListener(CleanerBigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.slimmedPhotos == null || activity.slimmedPhotos.isEmpty())
            return;
        PreviewCache.getInstance().setPhotos(activity.slimmedPhotos);
        Intent intent = new Intent(activity.context, CleanerPreviewActivity.class);
        intent.putExtra("from", 1);
        activity.startActivity(intent);
    }
}
