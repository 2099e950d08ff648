/*
 * Declares callbacks only; none returns a value or reports success back.
 */
package com.torrorex.photo.editor.listener;

/**
 * The buttons of an edit tool bar: undo, redo, reset, apply, and the enable toggle.
 */
public interface EditActionCallback {
    void undo();

    void redo();

    void reset();

    void apply();

    void setEnabled(boolean enabled);
}
