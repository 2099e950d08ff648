/*
 * Fades a view in or out over DURATION milliseconds and sets its visibility to match. A null view
 * is ignored.
 */
package com.torrorex.photo.common;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Shows and hides a view with a short fade.
 */
public class ViewAnimator {
    /**
     * Milliseconds, as Animation.setDuration expects.
     */
    private static final long DURATION = 200;

    public static void animateShow(Context context, View view) {
        if (view == null) {
            return;
        }
        // The view is made visible first; a GONE view is not drawn, so the fade-in would not show.
        view.setVisibility(View.VISIBLE);
        Animation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(DURATION);
        view.startAnimation(fade);
    }

    public static void animateHide(Context context, View view) {
        if (view == null) {
            return;
        }
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(DURATION);
        view.startAnimation(fade);
        view.setVisibility(View.GONE);
    }
}
