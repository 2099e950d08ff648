/*
 * Builds the four curve states the curves screen edits, all sharing the grid colour, the point and
 * highlight colours and one scale. They differ only in the line colour: white for the combined
 * curve, and the red, green and blue colour resources for the channels. The fields are public and
 * are read and replaced directly by the code that uses them.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.graphics.Color;

import com.torrorex.photo.editor.R;
import com.torrorex.photo.editor.ui.view.BezierCurveView;

/**
 * The curves being edited: curve0 for all channels (RGB), curve1 red, curve2 green, curve3 blue,
 * each starting straight. The curve view is 256dp across its levels, so a level is
 * density * 256 / 255 pixels.
 */
public class CurveSettings {
    public BezierCurveView.BezierInfo curve0;
    public BezierCurveView.BezierInfo curve1;
    public BezierCurveView.BezierInfo curve2;
    public BezierCurveView.BezierInfo curve3;

    public CurveSettings(Context context) {
        // The scale in pixels per level. At density 2 it gives 2 * 256 / 255, about 2.008.
        float scale = context.getResources().getDisplayMetrics().density * 256f / 255f;
        int grid = context.getResources().getColor(R.color.gridColor);
        // The combined curve uses white where the channel curves use their own colour resource;
        // the remaining arguments are the same for all four.
        curve0 = new BezierCurveView.BezierInfo(grid, Color.WHITE, Color.WHITE, Color.WHITE, Color.YELLOW, scale);
        curve1 = new BezierCurveView.BezierInfo(grid, context.getResources().getColor(R.color.lineColor_r),
                Color.WHITE, Color.WHITE, Color.YELLOW, scale);
        curve2 = new BezierCurveView.BezierInfo(grid, context.getResources().getColor(R.color.lineColor_g),
                Color.WHITE, Color.WHITE, Color.YELLOW, scale);
        curve3 = new BezierCurveView.BezierInfo(grid, context.getResources().getColor(R.color.lineColor_b),
                Color.WHITE, Color.WHITE, Color.YELLOW, scale);
    }
}
