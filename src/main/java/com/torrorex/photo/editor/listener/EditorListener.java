/*
 * Carries no data: the single callback only signals that something changed.
 */
package com.torrorex.photo.editor.listener;

/**
 * An edit view's settings changed (flip, rotation) and its screen should render again.
 */
public interface EditorListener {
    void onChanged();
}
