/*
 * Called on every frame of the tutorial strip's slide. It pins the big picture's top at topMargin,
 * moves its bottom to the strip's current top, and sends message 1 so the activity's handler lays
 * the picture out in that band.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.animation.ValueAnimator;

/**
 * While the tutorial strip slides up, the big picture keeps to the space above it: its bottom
 * follows the strip's top, and message 1 lays it out there.
 */
class TutorialUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final EditSaveActivity activity;

    TutorialUpdateListener(EditSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float translation = (Float) animation.getAnimatedValue();
        activity.layoutTop = activity.topMargin;
        // The strip's laid-out top plus its current translation gives its edge on screen. The max
        // stops the bottom from rising above the top: with top 100 and an edge at 80, the bottom
        // stays at 100.
        activity.layoutBottom = Math.max(activity.layoutTop,
                (int) (activity.tutorialContainer.getTop() + translation));
        activity.handler.sendEmptyMessage(1);
    }
}
