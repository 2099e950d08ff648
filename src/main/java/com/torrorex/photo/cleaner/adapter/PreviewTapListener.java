/*
 * PhotoView tap handler that forwards the tapped view to the adapter's clickListener. The tap
 * coordinates are dropped, and with no listener set the tap does nothing.
 */
package com.torrorex.photo.cleaner.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A tap on a normal page (PhotoView) goes to the adapter's click listener. */
class PreviewTapListener implements PhotoViewAttacher.OnViewTapListener {
    final PreviewAdapter adapter;

    PreviewTapListener(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    }
}
