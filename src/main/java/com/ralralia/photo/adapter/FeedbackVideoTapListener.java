/*
 * Shares the player launch with FeedbackPlayClickListener.play, so a tap anywhere on the thumbnail
 * opens the same intent as the play button. The tap coordinates are ignored.
 */
package com.ralralia.photo.adapter;

import android.view.View;

import com.torrorex.photo.privacylib.model.MediaItem;

import uk.co.senab.photoview.PhotoViewAttacher;

/** A tap on a video page's thumbnail plays the video. */
class FeedbackVideoTapListener implements PhotoViewAttacher.OnViewTapListener {

    private final FeedbackPagerAdapter adapter;
    private final MediaItem item;

    FeedbackVideoTapListener(FeedbackPagerAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        FeedbackPlayClickListener.play(adapter.context, item);
    }
}
