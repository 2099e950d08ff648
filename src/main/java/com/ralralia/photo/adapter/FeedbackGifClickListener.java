/*
 * Holds no state of its own and reads the adapter's clickListener at tap time, so a listener set
 * or cleared later still takes effect.
 */
package com.ralralia.photo.adapter;

import android.view.View;

/** A tap on a GIF page is passed to the pager's click listener (it shows or hides the header). */
class FeedbackGifClickListener implements View.OnClickListener {

    private final FeedbackPagerAdapter adapter;

    FeedbackGifClickListener(FeedbackPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
