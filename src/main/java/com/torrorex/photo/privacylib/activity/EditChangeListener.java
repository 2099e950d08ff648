/*
 * Forwards every position the grid reports to PrivacyActivity's photo adapter, whose toggle sets
 * the new ticked state.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.view.GridViewWithHeaderAndFooter;

/** Edit mode: a finger sliding over a photo ticks or unticks it. */
class EditChangeListener implements GridViewWithHeaderAndFooter.OnChangeListener {
    private final PrivacyActivity activity;

    EditChangeListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int position) {
        activity.photoAdapter.toggle(position);
    }
}
