/*
 * Reads the screen width and converts dp to pixels, both from the resources' current display
 * metrics.
 */
package com.torrorex.photo.cleaner.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.625 gives 26.25 + 0.5, cast to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
