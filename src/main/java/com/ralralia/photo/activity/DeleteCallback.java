/*
 * Holds the camera screen strongly and reads its photoItem only when onDelete fires, passing
 * whatever item the activity holds at that moment.
 */
package com.ralralia.photo.activity;

import com.torrorex.photo.privacylib.dialog.PhotoDeleter;

/**
 * After the user confirmed deleting the captured photo (it went to the recycle bin), lets the
 * camera screen close when the file is gone.
 */
class DeleteCallback implements PhotoDeleter.DeleteListener {
    private final CameraMainActivityPlus activity;

    DeleteCallback(CameraMainActivityPlus activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete() {
        activity.handleDeleted(activity.photoItem);
    }
}
