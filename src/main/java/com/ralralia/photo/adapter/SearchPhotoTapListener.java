/*
 * Turns PhotoView's coordinate-carrying tap callback into a plain click on the pager's listener.
 * The x and y are dropped, and a missing listener makes the tap do nothing.
 */
package com.ralralia.photo.adapter;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A tap on a photo page is passed to the pager's click listener. */
class SearchPhotoTapListener implements PhotoViewAttacher.OnViewTapListener {

    private final SearchPagerAdapter adapter;

    SearchPhotoTapListener(SearchPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(view);
        }
    }
}
