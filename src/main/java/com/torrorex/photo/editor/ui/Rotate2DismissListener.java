/*
 * When the rotate screen's save prompt closes, result 3 applies the rotation, 4 finishes the
 * activity, and any other result keeps the user editing.
 */
package com.torrorex.photo.editor.ui;

import android.content.DialogInterface;

class Rotate2DismissListener implements DialogInterface.OnDismissListener {
    final Rotate2Activity activity;

    Rotate2DismissListener(Rotate2Activity a) {
        activity = a;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.confirmDialog.result == 3) {
            activity.applyRotate();
        } else if (activity.confirmDialog.result == 4) {
            activity.finish();
        }
    }
}
