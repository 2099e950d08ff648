/*
 * Click handler that flips the selected flag of the photo at its bound position.
 */
package com.torrorex.photo.cleaner.adapter;

import android.view.View;

import com.torrorex.photo.cleaner.model.PhotoItem;

/** The select icon of a cell toggles the photo's selection. */
class SimilarSelectClickListener implements View.OnClickListener {
    final SimilarPhotoAdapter adapter;
    final int position;

    SimilarSelectClickListener(SimilarPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PhotoItem item = adapter.getItemData(position);
        if (item == null) {
            return;
        }
        item.selected = !item.selected;
        // The grid is redrawn first. The header listener then receives the photo's group id so the
        // counts follow; with no listener, only the cell changes.
        adapter.notifyDataSetChanged();
        if (adapter.headerListener != null) {
            adapter.headerListener.onSelectionChanged(item.groupId);
        }
    }
}
