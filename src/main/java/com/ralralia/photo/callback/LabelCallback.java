/*
 * Declares the one callback the label picker uses to report the text of a tapped label.
 */
package com.ralralia.photo.callback;

/**
 * Hears which label of the label picker was tapped.
 */
public interface LabelCallback {
    void onLabelClick(String label);
}
