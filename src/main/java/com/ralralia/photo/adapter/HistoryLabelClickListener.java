/*
 * Expects to be set only on TextViews, since the cast fails otherwise. The callback receives the
 * label's current text, not a position.
 */
package com.ralralia.photo.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Hands the text of the tapped history label to the pager's LabelCallback.
 */
class HistoryLabelClickListener implements View.OnClickListener {
    final HistoryLabelPagerAdapter adapter;

    HistoryLabelClickListener(HistoryLabelPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLabelClick(((TextView) v).getText().toString());
        }
    }
}
