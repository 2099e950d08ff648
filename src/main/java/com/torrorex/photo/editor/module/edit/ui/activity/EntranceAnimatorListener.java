/*
 * Attached to the overlay's fade-out, it reaches into EditSaveActivity's savingOverlay field
 * directly, so that field must stay visible to classes in this package.
 */
package com.torrorex.photo.editor.module.edit.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The saving overlay has faded out: it stops taking taps.
 */
class EntranceAnimatorListener extends AnimatorListenerAdapter {
    final EditSaveActivity activity;

    EntranceAnimatorListener(EditSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.savingOverlay.setVisibility(View.GONE);
    }
}
