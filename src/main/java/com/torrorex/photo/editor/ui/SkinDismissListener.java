/*
 * When the skin screen's save prompt closes, result 3 saves through saveResult, 4 finishes without
 * saving, and other results keep the screen open.
 */
package com.torrorex.photo.editor.ui;

import android.content.DialogInterface;

class SkinDismissListener implements DialogInterface.OnDismissListener {
    final SkinActivity activity;

    SkinDismissListener(SkinActivity a) {
        activity = a;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.confirmDialog.result == 3) {
            activity.saveResult();
        } else if (activity.confirmDialog.result == 4) {
            activity.finish();
        }
    }
}
