/*
 * Implements Animation.AnimationListener with empty methods, so a listener can extend it and
 * override only the callbacks it needs.
 */
package com.torrorex.photo.editor.module.senior.anim;

import android.view.animation.Animation;

/**
 * Animation listener with empty callbacks, so subclasses override only what they need.
 */
public class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
