/*
 * A callback for an off-thread render: onStart fires on the starting thread, and onFinish delivers
 * the result bitmap on the UI thread.
 */
package com.torrorex.photo.editor.module.senior.listener;

import android.graphics.Bitmap;

/**
 * A render started off the UI thread: onStart when it begins (on the caller's thread), onFinish
 * with the picture on the UI thread.
 */
public interface EffectCallback {
    void onStart();

    void onFinish(Bitmap bitmap);
}
