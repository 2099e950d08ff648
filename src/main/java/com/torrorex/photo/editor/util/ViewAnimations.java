/*
 * Starts view animations and switches visibility around them: slide and fade animations come from
 * resources, scale animations are built in code. The overloads without a listener attach a class
 * from this file that shows a view when an in-animation starts or hides a view when an
 * out-animation ends. The overloads taking an AnimationAdapter attach that listener instead and
 * change no visibility themselves. Scale animations run 300 ms, grow or shrink from 1 to scale
 * around the top centre of the view, and keep their final size.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.module.senior.anim.AnimationAdapter;

public class ViewAnimations {
    public static void slideInBottom(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_bottom_in);
        // The view is set VISIBLE when the animation starts.
        animation.setAnimationListener(new ViewShowListener(view));
        view.startAnimation(animation);
    }

    public static void slideInBottom(Context context, View view, AnimationAdapter listener) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_bottom_in);
        // No visibility is changed here; whatever the caller's listener does is all that happens
        // around the slide.
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public static void slideOutBottom(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_bottom_out);
        // Set INVISIBLE, not GONE, once the slide ends, so the view keeps its space in the layout.
        animation.setAnimationListener(new ViewHideListener(view));
        view.startAnimation(animation);
    }

    public static void slideOutBottom(Context context, View view, AnimationAdapter listener) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_bottom_out);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    public static void fadeIn(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_alpha_in);
        animation.setAnimationListener(new ViewFadeInListener(view));
        view.startAnimation(animation);
    }

    public static void fadeOut(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, ResourceIds.Anim.dialog_push_alpha_out);
        animation.setAnimationListener(new ViewFadeOutListener(view));
        view.startAnimation(animation);
    }

    public static void scaleIn(View view, View otherView, float scale) {
        AnimationSet set = new AnimationSet(true);
        // Type 1 is Animation.RELATIVE_TO_SELF, so the pivot sits at half the width and on the top
        // edge; both axes go from 1.0 to scale.
        ScaleAnimation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, 1, 0.5f, 1, 0.0f);
        // When the scale ends, otherView becomes VISIBLE while view stays drawn at its new scale.
        animation.setAnimationListener(new ScaleInListener(view, otherView));
        set.addAnimation(animation);
        set.setDuration(300L);
        // fillAfter keeps the view drawn at its final scale after the 300 ms, since the animation
        // changes only how it is drawn, not its layout size.
        set.setFillAfter(true);
        set.setFillBefore(false);
        view.startAnimation(set);
    }

    /**
     * Same animation as the other scaleIn, with all visibility changes left to the caller's
     * listener.
     */
    public static void scaleIn(View view, View otherView, float scale,AnimationAdapter listener) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, 1, 0.5f, 1, 0.0f);
        animation.setAnimationListener(listener);
        set.addAnimation(animation);
        set.setDuration(300L);
        set.setFillAfter(true);
        set.setFillBefore(false);
        view.startAnimation(set);
    }

    public static void scaleOut(View view, View otherView, float scale) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, 1, 0.5f, 1, 0.0f);
        // The views are passed in swapped order, so ScaleOutListener hides otherView, not the
        // animated view, when the scale ends.
        animation.setAnimationListener(new ScaleOutListener(otherView, view));
        set.addAnimation(animation);
        set.setDuration(300L);
        set.setFillAfter(true);
        set.setFillBefore(false);
        view.startAnimation(set);
    }

    public static void scaleOut(View view, View otherView, float scale,AnimationAdapter listener) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation animation = new ScaleAnimation(1.0f, scale, 1.0f, scale, 1, 0.5f, 1, 0.0f);
        animation.setAnimationListener(listener);
        set.addAnimation(animation);
        set.setDuration(300L);
        set.setFillAfter(true);
        set.setFillBefore(false);
        view.startAnimation(set);
    }

    /** Shows the view when its slide-in starts. */
    static class ViewShowListener extends AnimationAdapter {
        private final View view;

        ViewShowListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the view once its slide-out has ended. */
    static class ViewHideListener extends AnimationAdapter {
        private final View view;

        ViewHideListener(View view) {
            this.view = view;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows the view when its fade-in starts. */
    static class ViewFadeInListener extends ViewShowListener {
        /**
         * Adds no behaviour of its own: fade-in gets the same show-on-start handling as slide-in.
         */
        ViewFadeInListener(View view) {
            super(view);
        }
    }

    /** Hides the view once its fade-out has ended. */
    static class ViewFadeOutListener extends ViewHideListener {
        /**
         * Adds no behaviour of its own: fade-out gets the same hide-on-end handling as slide-out.
         */
        ViewFadeOutListener(View view) {
            super(view);
        }
    }

    /** When the view has shrunk, otherView is shown. */
    static class ScaleInListener extends AnimationAdapter {
        private final View otherView;

        ScaleInListener(View view, View otherView) {
            this.otherView = otherView;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Runs only after the scale finishes, so otherView appears once the animated view has
            // reached its final size.
            otherView.setVisibility(View.VISIBLE);
        }
    }

    /** When the scale-out ends, the first view is hidden. */
    static class ScaleOutListener extends AnimationAdapter {
        private final View hidden;

        ScaleOutListener(View hidden, View view) {
            this.hidden = hidden;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // INVISIBLE keeps the hidden view's space in the layout.
            hidden.setVisibility(View.INVISIBLE);
        }
    }
}
