/*
 * Touch listener that feeds the label's touch events to the similar-detail screen's
 * gestureDetector.
 */
package com.torrorex.photo.cleaner.activity;

import android.view.MotionEvent;
import android.view.View;

/** Hands the select-all label's touches to the screen's gesture detector (tap and double tap). */
class SelectAllTouchListener implements View.OnTouchListener {
    final CleanerSimilarDetailActivity activity;

    SelectAllTouchListener(CleanerSimilarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so a touch it consumes never reaches the label's own
        // touch handling.
        return activity.gestureDetector.onTouchEvent(event);
    }
}
