/*
 * Routes per-group selection events to the activity: an ignore request opens its ignore dialog and
 * a delete confirmation goes to confirmDeleteGroup, each with the position passed through
 * unchanged.
 */
package com.torrorex.photo.cleaner.activity;

import com.torrorex.photo.cleaner.listener.SelectionListener;

class SimilarDetailSelectionListener implements SelectionListener {
    final CleanerSimilarDetailActivity activity;

    SimilarDetailSelectionListener(CleanerSimilarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIgnore(int position) {
        activity.showIgnoreDialog(position);
    }

    @Override
    public void onConfirmDelete(int position) {
        activity.confirmDeleteGroup(position);
    }
}
