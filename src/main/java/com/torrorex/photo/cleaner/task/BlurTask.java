/*
 * Blurs one bitmap on the task thread and hands it to the activity as message 8, with the bitmap
 * in obj. If the blur returns a new bitmap, the input is recycled and replaced. If the blur fails
 * or returns the same object, the original is sent. Nothing is sent once the activity is
 * finishing.
 */
package com.torrorex.photo.cleaner.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;

import com.torrorex.photo.cleaner.core.actor.TaskBase;
import com.torrorex.photo.cleaner.core.actor.TaskCallback;
import com.torrorex.photo.cleaner.handler.ActivityHandler;
import com.torrorex.photo.cleaner.util.BitmapUtils;

public class BlurTask extends TaskBase implements TaskCallback<Void, Void> {
    ActivityHandler handler;
    Context context;
    Bitmap bitmap;

    public BlurTask(ActivityHandler handler, Context context, Bitmap bitmap) {
        super(3);
        this.handler = handler;
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    protected void doWork() {
        // context must be an Activity, or this cast throws.
        if (((Activity) context).isFinishing()) {
            return;
        }
        try {
            Bitmap tempBitmap = BitmapUtils.blur(context, bitmap, 20);
            if (tempBitmap != null && bitmap != tempBitmap) {
                bitmap.recycle();
                bitmap = tempBitmap;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        sendResult(null);
    }

    @Override
    public void onResult(Void aVoid) {
        sendResult(aVoid);
    }

    @Override
    public void onProgress(Void aVoid) {
        onPostResult(aVoid);
    }

    public void sendResult(Void aVoid) {
        Message msg = handler.obtainMessage(8, bitmap);
        handler.sendMessage(msg);
    }

    public void onPostResult(Void aVoid) {

    }

}
