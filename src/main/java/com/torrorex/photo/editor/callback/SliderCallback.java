/*
 * Two slider callbacks: continuous changes while dragging, then the final value when released.
 */
package com.torrorex.photo.editor.callback;

/**
 * A slider's value while it moves and when it is let go.
 */
public interface SliderCallback {
    void onSliderChanged(int value);

    void onSliderStopped(int value);
}
