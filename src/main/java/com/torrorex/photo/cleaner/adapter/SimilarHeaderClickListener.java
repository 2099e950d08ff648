/*
 * Click handler bound to one header position in the similar-photo grid; it looks the photo up at
 * click time and passes the photo's group id on.
 */
package com.torrorex.photo.cleaner.adapter;

import android.view.View;

import com.torrorex.photo.cleaner.AppResources;
import com.torrorex.photo.cleaner.model.PhotoItem;

/**
 * A group header's actions: its "ignore group" text ignores the group, its title deletes the
 * group's selected photos (each after a confirmation).
 */
class SimilarHeaderClickListener implements View.OnClickListener {
    final SimilarPhotoAdapter adapter;
    final int position;

    SimilarHeaderClickListener(SimilarPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PhotoItem item = adapter.getItemData(position);
        // If the position no longer has data, or no listener is set, the click ends silently.
        if (item == null || adapter.itemSelectListener == null) {
            return;
        }
        // Only the header_tv_del view ignores the group; any other view carrying this listener
        // asks to delete.
        if (v.getId() == AppResources.ViewId.header_tv_del) {
            adapter.itemSelectListener.onIgnore(item.groupId);
        } else {
            adapter.itemSelectListener.onConfirmDelete(item.groupId);
        }
    }
}
