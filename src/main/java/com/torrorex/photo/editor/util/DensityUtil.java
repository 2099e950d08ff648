/*
 * Converts dp and sp to pixels and reports screen sizes, all from the display metrics of the
 * context's resources. The many alternative names are thin wrappers over dpToPx and the two screen
 * getters, so rounding or measuring changes belong only in those.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion and screen sizes from the context's display metrics.
 */
public class DensityUtil {

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest pixel: 24dp at density 1.5 gives 36.
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, with halves
        // going up. For a negative dp the truncation goes toward zero: -1dp at density 1.5 gives
        // -1.
        return (int) (dp * getDensity(context) + 0.5f);
    }

    /**
     * The same as dpToPx, as are dp2px, dip2px and toPx below.
     */
    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Scaled (text) pixels to pixels, with the user's font scale: 14sp at 2.0 gives 28. */
    public static int sp2px(Context context, float sp) {
        // scaledDensity includes the user's font-size setting, so text sizes follow it while dp
        // sizes do not.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /**
     * The width in the current orientation, so width and height swap when the device turns.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The longer screen side: the largest edge an image needs to fill the screen. Images are
     * decoded within it.
     */
    public static int getMaxImageSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The larger side is the same in both orientations, so the limit does not change on
        // rotation.
        return Math.max(dm.widthPixels, dm.heightPixels);
    }

    public static int getMaxSide(Context context) {
        return getMaxImageSize(context);
    }
}
