/*
 * Forwards a click on the camera button to the owning select activity, which then starts the
 * camera for a result.
 */
package com.ralralia.photo.module;

import android.view.View;

class CameraButtonListener implements View.OnClickListener {
    final TransformFaceSelectActivity activity;

    CameraButtonListener(TransformFaceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startCamera();
    }
}
