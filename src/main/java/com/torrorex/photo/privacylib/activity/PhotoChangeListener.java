/*
 * Lets a drag across the grid flip the selection of each photo it reports, by position, through
 * the activity's photo adapter.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.view.GridViewWithHeaderAndFooter;

/** Picking for a collage: a finger sliding over a photo ticks or unticks it. */
class PhotoChangeListener implements GridViewWithHeaderAndFooter.OnChangeListener {
    private final PrivacyActivity activity;

    PhotoChangeListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int position) {
        activity.photoAdapter.toggle(position);
    }
}
