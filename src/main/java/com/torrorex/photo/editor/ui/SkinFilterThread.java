/*
 * Computes the adjusted bitmap off the UI thread and sends it to the activity's handler as message
 * 1, with the bitmap in obj.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.os.Message;

class SkinFilterThread extends Thread {
    final SkinActivity activity;

    SkinFilterThread(SkinActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        Bitmap bmp = activity.getFilteredBitmap();
        Message msg = new Message();
        msg.obj = bmp;
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }
}
