/*
 * Reaches into EditSaveActivity's tutorialList and bigImageView fields directly; both changes wait
 * for the animation's end.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The tutorial strip has slid up to the header: the list shows in full and the big picture, now
 * covered, is hidden.
 */
class RevealAnimatorListener extends AnimatorListenerAdapter {
    final EditSaveActivity activity;

    RevealAnimatorListener(EditSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after a cancel, so a cancelled slide still swaps the two views.
        activity.tutorialList.setVisibility(View.VISIBLE);
        activity.bigImageView.setVisibility(View.GONE);
    }
}
