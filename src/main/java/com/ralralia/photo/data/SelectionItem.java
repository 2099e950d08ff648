/*
 * Wraps one selected gallery item, fixed when it is built, for the bottom bar to read back.
 */
package com.ralralia.photo.data;

/**
 * One entry of the gallery's selection, handed to the bottom bar.
 */
public class SelectionItem {
    private final MediaItem mediaItem;

    public SelectionItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }
}
