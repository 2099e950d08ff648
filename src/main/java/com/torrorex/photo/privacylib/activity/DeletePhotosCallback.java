/*
 * Delegates to PrivacyActivity.startDelete, which decides what is deleted; this class only
 * connects the deleter's listener to it.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.PhotoDeleter;

/** The photo delete was confirmed: runs the delete task on the selection. */
class DeletePhotosCallback implements PhotoDeleter.DeleteListener {
    private final PrivacyActivity activity;

    DeletePhotosCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        activity.startDelete();
    }
}
