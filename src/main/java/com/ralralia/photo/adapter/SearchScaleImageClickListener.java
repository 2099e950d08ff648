/*
 * Holds only the adapter. The listener it forwards to is looked up at tap time, and nothing
 * happens while none is set.
 */
package com.ralralia.photo.adapter;

import android.view.View;

/** A tap on a large-image page is passed to the pager's click listener. */
class SearchScaleImageClickListener implements View.OnClickListener {

    private final SearchPagerAdapter adapter;

    SearchScaleImageClickListener(SearchPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onClick(v);
        }
    }
}
