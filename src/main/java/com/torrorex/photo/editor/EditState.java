/*
 * Holds a single int, the cache slot of the finished image, as a public and mutable field.
 */
package com.torrorex.photo.editor;

/**
 * What EditSaveActivity needs to save an editing session: the BaseProcess cache slot that holds
 * the finished image.
 */
public class EditState {
    public int cacheKey;

    public EditState(int cacheKey) {
        this.cacheKey = cacheKey;
    }
}
