/*
 * Shows each histogram bitmap reported after a Bezier curve change in the activity's
 * curveHistogram view, and skips the update when that view is still null.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.senior.listener.SeniorFilterListener;

class VisualEditBitmapListenerThree implements SeniorFilterListener {
    final VisualEditActivity activity;

    VisualEditBitmapListenerThree(VisualEditActivity a) {
        activity = a;
    }

    @Override
    public void onBezierChangedHistogram(Bitmap bitmap) {
        if (activity.curveHistogram != null) {
            activity.curveHistogram.setImageBitmap(bitmap);
        }
    }
}
