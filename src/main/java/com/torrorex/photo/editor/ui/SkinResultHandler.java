/*
 * Applies the skin screen's background results on the thread the handler was created on.
 * SkinFilterThread sends message 1, whose obj carries the filtered bitmap.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;


class SkinResultHandler extends Handler {
    final SkinActivity activity;

    SkinResultHandler(SkinActivity a) {
        activity = a;
    }

    @Override
    public void handleMessage(Message msg) {

        // Progress is dismissed first in every case. 1 shows and keeps the filtered bitmap, 2
        // finishes and 3 saves the result (saveResult).
        if (msg.what == 1) {
            activity.loadingDialog.dismiss();
            activity.photoView.setImageBitmap((Bitmap) msg.obj);
            if (activity.resultBitmap != null && !activity.resultBitmap.isRecycled()) {
                activity.resultBitmap.isRecycled();
            }
            // The new bitmap becomes resultBitmap, which the compare button's release and
            // saveResult use from now on.
            activity.resultBitmap = (Bitmap) msg.obj;
        } else if (msg.what == 2) {
            activity.loadingDialog.dismiss();
            activity.finish();
        } else if (msg.what == 3) {
            activity.loadingDialog.dismiss();
            activity.saveResult();
        }
    }
}
