/*
 * Bound to the main looper explicitly, so it can be posted to from a worker thread while the UI
 * work still runs on the main thread. A message arriving after the activity is collected or
 * finishing is ignored.
 */
package com.ralralia.photo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * The camera screen's main-thread messages from SaveImageTask: CHOICE_ONE shows the saved photo
 * and makes it the screen's result (RESULT_PHOTO_SAVED with its "path"); CHOICE_TWO (nothing was
 * saved) closes the screen.
 */
class CameraHandler extends Handler {
    private final WeakReference<CameraMainActivityPlus> activityRef;

    CameraHandler(CameraMainActivityPlus activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<CameraMainActivityPlus>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        CameraMainActivityPlus activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any other what value is ignored.
        switch (msg.what) {
            case CameraMainActivityPlus.CHOICE_ONE:
                // picFile is read when the message is handled. This branch does not finish the
                // activity, so the photo stays on screen.
                activity.showPhoto(activity.picFile);
                Intent data = new Intent();
                data.putExtra("path", activity.picFile.getAbsolutePath());
                activity.setResult(CameraMainActivityPlus.RESULT_PHOTO_SAVED, data);
                break;
            case CameraMainActivityPlus.CHOICE_TWO:
                activity.finish();
                break;
        }
    }
}
