/*
 * Holds one hard-coded drawable resource id, nested in DrawableIds, as a compile-time constant.
 */
package com.larvalabs.svgandroid;

public final class ResourceIds {
    public static final class DrawableIds {
        public static final int icon = 2130838691;
    }
}
