/*
 * Click handler for one cell of the similar-photo grid, bound to the cell's position.
 */
package com.torrorex.photo.cleaner.adapter;

import android.content.Intent;
import android.view.View;

import com.torrorex.photo.cleaner.activity.CleanerPreviewActivity;
import com.torrorex.photo.cleaner.data.PreviewCache;

/** A tap on a cell opens the preview (from 2) at that photo, over the screen's whole list. */
class SimilarItemClickListener implements View.OnClickListener {
    final SimilarPhotoAdapter adapter;
    final int position;

    SimilarItemClickListener(SimilarPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getItemData(position) == null) {
            return;
        }
        // The whole adapter list goes to PreviewCache, not just this photo, so the preview can
        // page through all of them; POSITION picks where it starts within that list.
        PreviewCache.getInstance().setPhotos(adapter.items);
        Intent intent = new Intent(adapter.context, CleanerPreviewActivity.class);
        intent.putExtra("from", 2);
        intent.putExtra("POSITION", position);
        adapter.context.startActivity(intent);
    }
}
