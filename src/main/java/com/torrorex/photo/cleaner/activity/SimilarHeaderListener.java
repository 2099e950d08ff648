/*
 * Selection listener for the similar-photo grid. The group id it receives is not used, because
 * updateSelectionState recomputes the whole screen's state.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.listener.HeaderClickListener;

/** A photo was selected or unselected in the grid: the counts and buttons are brought up to date. */
class SimilarHeaderListener implements HeaderClickListener {
    final CleanerSimilarDetailActivity activity;

    SimilarHeaderListener(CleanerSimilarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int groupId) {
        activity.updateSelectionState();
    }
}
