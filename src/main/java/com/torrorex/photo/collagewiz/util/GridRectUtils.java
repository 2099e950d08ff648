/*
 * Reads the display size and maps template coordinates into the pixels a template is drawn at.
 */
package com.torrorex.photo.collagewiz.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size, and template points scaled to the size a template is shown at.
 */
public class GridRectUtils {
    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * A point of a picture of size from, moved to a picture of size to: x * to[0] / from[0],
     * y * to[1] / from[1].
     */
    public static int[] scalePoint(int[] point, int[] to, int[] from) {
        // Multiplying before dividing truncates only once: point (100, 50) with from {1000, 500}
        // and to {500, 250} gives (50, 25). A zero in from throws ArithmeticException, and point
        // times to must fit in an int.
        return new int[]{point[0] * to[0] / from[0], point[1] * to[1] / from[1]};
    }
}
