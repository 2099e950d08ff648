/*
 * Carries the delete dialog's confirmation back to MediaPagerActivity, along with the item that
 * was shown when the dialog was created.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.PhotoDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

/** The delete of the shown item was confirmed: the pager deletes it. */
class MediaPagerDeleteCallback implements PhotoDeleter.DeleteListener {
    private final MediaPagerActivity activity;
    /**
     * Fixed at construction, so the item deleted is the one this callback was built with,
     * whichever page is showing when the user confirms.
     */
    private final MediaItem item;

    MediaPagerDeleteCallback(MediaPagerActivity activity, MediaItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onDelete() {
        activity.deletePrivacyItem(item);
    }
}
