/*
 * Adds brightness and contrast steps to a ColorMatrix in place; each call post-concatenates, so
 * steps stack in the order the calls are made.
 */
package com.torrorex.photo.editor.module.edit.effect;

import android.graphics.ColorMatrix;

/**
 * Brightness and contrast steps for a ColorMatrix, values -100..100.
 */
public class AttrIndex {

    /** Adds value * 1.27 to red, green and blue (-127..127). */
    public static void adjustBrightness(ColorMatrix matrix, int value) {
        // Example: value 50 gives an offset of 63.5 added to each colour channel.
        float v = value * 1.27f;
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, v,
                0, 1, 0, 0, v,
                0, 0, 1, 0, v,
                0, 0, 0, 1, 0}));
    }

    /** Scales red, green and blue round mid grey by 1 + value/100 (0 flat grey .. 2 double). */
    public static void adjustContrast(ColorMatrix matrix, int value) {
        float scale = 1f + value / 100f;
        // shift keeps 128 fixed, since 128 * scale + 128 * (1 - scale) = 128; e.g. value 50 gives
        // scale 1.5 and shift -64.
        float shift = 128f * (1f - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
    }
}
