/*
 * Eager singleton holding a reference to the list handed over, not a copy, so later changes to
 * that list show here; getItems is null until setPhotos runs.
 */
package com.torrorex.photo.cleaner.data;

import com.torrorex.photo.cleaner.model.PhotoItem;

import java.util.List;

/** The list the preview screen pages through; the caller's list itself, so removals show there. */
public class PreviewCache {
    private static final PreviewCache INSTANCE = new PreviewCache();
    private List<PhotoItem> items;

    public static PreviewCache getInstance() {
        return INSTANCE;
    }

    public void setPhotos(List<PhotoItem> photos) {
        items = photos;
    }

    public List<PhotoItem> getItems() {
        return items;
    }
}
