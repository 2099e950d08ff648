/*
 * Immutable pair of a screen position and the MediaItem there; both fields are final and set only
 * in the constructor.
 */
package com.ralralia.photo.menu;

import com.ralralia.photo.data.MediaItem;

/**
 * The gallery entry whose selection just changed, at its position on screen.
 */
public class SelectedItem {
    public final int position;
    public final MediaItem item;

    public SelectedItem(int position, MediaItem item) {
        this.position = position;
        this.item = item;
    }
}
