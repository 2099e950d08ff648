/*
 * detectFaces runs here and leaves its result in faceResult, which is read right after. Both
 * messages go through the activity's handler, so the failure notice arrives before message 0.
 */
package com.torrorex.photo.editor.ui;

/**
 * Finds the face of FacePlusActivity's photo off the main thread, then closes the loading dialog
 * (message 0), after a "no face" notice (MSG_DETECT_FAILED) when there is none.
 */
class FaceDetectThread extends Thread {
    final FacePlusActivity activity;

    FaceDetectThread(FacePlusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.detectFaces();
        if (activity.faceResult == null) {
            activity.handler.sendEmptyMessage(FacePlusActivity.MSG_DETECT_FAILED);
        }
        activity.handler.sendEmptyMessage(0);
    }
}
