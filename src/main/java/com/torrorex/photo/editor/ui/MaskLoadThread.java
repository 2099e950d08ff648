/*
 * Loads a picture in the background by decoding the activity's picture path and running
 * ImageFilter over a copy of its pixels. It passes both the original and the filtered bitmap to a
 * new MaskBrushView, which it stores on the activity. Only then does it post
 * MaskLoadFinishedRunnable to the UI thread, so showCanvas runs after maskView is set. A file that
 * cannot be decoded finishes the activity instead.
 */
package com.torrorex.photo.editor.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torrorex.photo.editor.ui.mask.MaskBrushView;
import com.torrorex.photo.face.ImageFilter;

class MaskLoadThread extends Thread {
    final MaskActivity activity;

    MaskLoadThread(MaskActivity a) {
        activity = a;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(activity.picturePath);
        if (bitmap == null) {
            activity.finish();
            return;
        }
        ImageFilter.init(activity.context);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int w[] = new int[width * height];
        bitmap.getPixels(w, 0, width, 0, 0, width, height);
        ImageFilter.process(w, width, height, 300, 50, 1, false);
        Bitmap faceBitmap = Bitmap.createBitmap(w, width, height, Bitmap.Config.ARGB_8888);
        activity.maskView = new MaskBrushView(activity.context, bitmap, faceBitmap);
        activity.runOnUiThread(new MaskLoadFinishedRunnable(this));
    }
}
