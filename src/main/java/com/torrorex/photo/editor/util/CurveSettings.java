package com.torrorex.photo.editor.util;

import android.content.Context;

import com.torrorex.photo.editor.ui.view.BezierCurveView;

/**
 * The curves being edited: curve0 for all channels (RGB), curve1 red, curve2 green, curve3 blue;
 * null until that curve is edited.
 */
public class CurveSettings {
    public BezierCurveView.BezierInfo curve0;
    public BezierCurveView.BezierInfo curve1;
    public BezierCurveView.BezierInfo curve2;
    public BezierCurveView.BezierInfo curve3;

    public CurveSettings(Context context) {
    }
}
