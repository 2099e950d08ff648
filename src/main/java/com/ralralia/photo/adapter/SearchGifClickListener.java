/*
 * Reads the pager's clickListener on each tap, so whatever listener is set at that moment receives
 * it; with none set, the tap does nothing.
 */
package com.ralralia.photo.adapter;

import android.view.View;

/** A tap on a GIF page is passed to the pager's click listener. */
class SearchGifClickListener implements View.OnClickListener {

    private final SearchPagerAdapter adapter;

    SearchGifClickListener(SearchPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
