/*
 * The view argument tells implementers which slider sent the event, so one listener can serve
 * several sliders; onDown carries no value.
 */
package com.torrorex.photo.editor.module.edit.listener;

import android.view.View;

/**
 * Drags on the editor's slider views (RotateSeekView, ColorSeekView, ColorOutputView): the thumb
 * view pressed, each move with the slider's new value, and the value when the finger lifts.
 */
public interface ColorTouchListener {
    void onDown(View view);

    void onMove(View view, float value);

    void onUp(View view, float value);
}
