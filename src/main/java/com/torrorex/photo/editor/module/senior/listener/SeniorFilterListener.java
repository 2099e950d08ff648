/*
 * A callback that delivers a histogram bitmap drawn from a photo, on the main thread.
 */
package com.torrorex.photo.editor.module.senior.listener;

import android.graphics.Bitmap;

/**
 * Receives, on the main thread, a histogram picture EffectRenderer drew from a photo.
 */
public interface SeniorFilterListener {
    void onBezierChangedHistogram(Bitmap bitmap);
}
