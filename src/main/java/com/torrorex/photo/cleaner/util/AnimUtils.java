/*
 * All four helpers share slide, which moves a view by a fraction of its own height over 200 ms.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Slides the preview's header up and its bottom bar down, and back. */
public class AnimUtils {
    private static final long DURATION = 200;

    public static void hideTop(Context context, View view) {
        // Y values are multiples of the view's height: 0 is its own place, -1 is one height above
        // and 1 is one height below.
        slide(view, 0f, -1f, View.GONE);
    }

    public static void showTop(Context context, View view) {
        slide(view, -1f, 0f, View.VISIBLE);
    }

    public static void hideBottom(Context context, View view) {
        slide(view, 0f, 1f, View.GONE);
    }

    public static void showBottom(Context context, View view) {
        slide(view, 1f, 0f, View.VISIBLE);
    }

    private static void slide(View view, float fromY, float toY, int visibility) {
        Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(DURATION);
        // Visibility is set when the slide starts, not when it ends.
        view.setVisibility(visibility);
        view.startAnimation(anim);
    }
}
