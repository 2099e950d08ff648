/*
 * Runs on its own thread and reads CameraMainActivityPlus's fields and helpers directly. Its only
 * way back to the UI is a single message on the activity's messageHandler.
 */
package com.ralralia.photo.activity;

import android.content.Intent;

/**
 * Runs after the camera app returned: waits for the media store to settle (camera apps add
 * their own copies a moment later), removes the extra copies taken at the same time, falls back
 * to the small "data" bitmap when the app wrote nothing to the file, then tells the screen to show
 * the photo (CHOICE_ONE) or to close (CHOICE_TWO).
 */
class SaveImageTask extends Thread {
    private final CameraMainActivityPlus activity;
    private final Intent data;

    SaveImageTask(CameraMainActivityPlus activity, Intent data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        int added = activity.pollImageCount(4);
        activity.timeLogger.log("new images:" + added);
        if (added > 0) {
            activity.deleteOtherCaptures();
        }
        // A photo counts as saved when the camera wrote a non-empty picFile. A missing or
        // zero-length file falls through to the bitmap carried in the returned intent.
        boolean saved = activity.picFile != null && activity.picFile.length() > 0;
        if (!saved) {
            saved = activity.saveBitmap(data);
        }
        activity.messageHandler.sendEmptyMessage(saved ? CameraMainActivityPlus.CHOICE_ONE
                : CameraMainActivityPlus.CHOICE_TWO);
    }
}
