/*
 * Each callback carries only the new value, an int code or the invert flag, and never the previous
 * one.
 */
package com.torrorex.photo.editor.listener;

/**
 * Events of a shape tool bar (circle/linear/mirror focus with an invert button): the shape
 * picked, the touch type, and the invert state.
 */
public interface TargetToolListener {
    void onModelChanged(int model);

    void onTouchTypeChanged(int touchType);

    void onInvertChanged(boolean inverted);
}
