/*
 * The flip callbacks carry the new flip state; each rotate callback carries nothing and stands for
 * one quarter turn.
 */
package com.torrorex.photo.editor.listener;

/**
 * The overlay tool bar: flip across and up-down, turn a quarter left or right.
 */
public interface FlareListener {
    void onHorizontalChanged(boolean horizontal);

    void onVerticalChanged(boolean vertical);

    void onRotateLeft();

    void onRotateRight();
}
