/*
 * Forwards a tap from the pager adapter to the owning MediaPagerActivity, which shows or hides its
 * bars; the tapped position is ignored.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.adapter.PagerAdapter;

/** A tap on a page shows or hides the pager's bars. */
class MediaPagerAdapterListener implements PagerAdapter.Listener {
    private final MediaPagerActivity activity;

    MediaPagerAdapterListener(MediaPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageTap(int position) {
        activity.toggleChrome();
    }
}
