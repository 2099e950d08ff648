/*
 * Callback that ObserverHub invokes, with no arguments, on each notification.
 */
package com.ralralia.photo.observer;

public interface ChangeListener {
    public void onChanged();
}
