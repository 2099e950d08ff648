/*
 * Calls SearchPlayClickListener.play, so a tap on the thumbnail opens the same player intent as
 * the play button. Where on the screen the tap landed is ignored.
 */
package com.ralralia.photo.adapter;

import android.view.View;

import com.torrorex.photo.privacylib.model.MediaItem;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A tap on a video page's thumbnail plays the video. */
class SearchVideoTapListener implements PhotoViewAttacher.OnViewTapListener {

    private final SearchPagerAdapter adapter;
    private final MediaItem item;

    SearchVideoTapListener(SearchPagerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        SearchPlayClickListener.play(adapter.context, item);
    }
}
