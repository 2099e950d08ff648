/*
 * Folds any angle in degrees into one turn.
 */
package com.torrorex.musicalbum.utils;

/**
 * Angles in degrees.
 */
public class AngleUtil {
    /**
     * The same angle within [0, 360): -90 gives 270, 450 gives 90.
     */
    public static float normalize(float angle) {
        angle %= 360f;
        // Java's % keeps the dividend's sign, so -450 becomes -90 and then 270.
        return angle < 0 ? angle + 360f : angle;
    }
}
