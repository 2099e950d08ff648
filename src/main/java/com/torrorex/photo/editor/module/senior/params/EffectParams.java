package com.torrorex.photo.editor.module.senior.params;

import com.torrorex.photo.editor.module.edit.effect.EffectRenderer;

/**
 * The art effects' settings per level (level n reads row n - 1): strengths, texture shares,
 * weave patterns, photo-filter colours; and whether the pencil draws in colour.
 */
public class EffectParams {
    /** Pencil in colour (effect 4) rather than grey (effect 5). */
    public static boolean colorPencilMode = false;

    /** Skin smoothing: mix percent and window size. */
    public static final int[][] skinParams = {{40, 5}, {60, 8}, {85, 12}};
    /** Share of a texture (oil canvas, colour pan) blended in, percent. */
    public static final float[] textureLevels = {40f, 70f, 100f};
    /** Oil paint strength (brush radius). */
    public static final int[] oilPaintLevels = {3, 6, 10};
    /** Line drawing share over the photo (fraction; 1 and up is all of it). */
    public static final float[] lineLevels = {0.5f, 1.0f, 3.0f};
    /** Abstract painting: brush length, softening and passes. */
    public static final EffectRenderer.FilterParams[] abstractParams = EffectRenderer.PRESETS;
    /** Poster style: abstraction degree and channel. */
    public static final int[][] gtaParams = {{5, 50}, {8, 50}, {12, 50}};
    /** Weave: density and gap. */
    public static final int[][] weaveParams = {{30, 3}, {50, 4}, {75, 5}};
    /** Frosted glass strength in pixels. */
    public static final int[] glassLevels = {8, 16, 25};
    /** Toning: hue turn, saturation and lightness change. */
    public static final int[][] sharpenParams = EffectRenderer.ADJUST_PARAMS;
    /** Photo filter colours (cooling and warming). */
    public static final int[] filterLevels = EffectRenderer.COLOR_VALUES;
}
