/*
 * Lets a press reveal the unedited picture: touching down switches the activity's edit view to the
 * original, and lifting or cancelling switches it back.
 */
package com.ralralia.photo.module;

import android.view.MotionEvent;
import android.view.View;

class TransformFaceTouchListener implements View.OnTouchListener {
    final TransformFaceActivity activity;

    TransformFaceTouchListener(TransformFaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down requires the source bitmap, while up and cancel require the face bitmap,
                // and both need the edit view; if either is missing, the event leaves the view's
                // state unchanged.
                if (null == activity.editView || null == activity.sourceBitmap) {
                    break;
                }
                activity.editView.setShowOriginal(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null == activity.editView || null == activity.faceBitmap) {
                    break;
                }
                activity.editView.setShowOriginal(false);
                break;
        }


        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
