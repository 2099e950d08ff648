/*
 * A process-wide single holder that passes a picked folder and its items from one screen to
 * another. Every method locks on the one instance. The list is copied in and out, so callers never
 * share it. take empties it, so a result is read only once, while the folder stays until the next
 * setSelection.
 */
package com.torrorex.photo.privacylib.pick;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures a picking screen hands back to the screen that opened it (the collage pick).
 */
public class PickResult {
    private static final PickResult INSTANCE = new PickResult();

    private String folder;
    private final List<MediaItem> items = new ArrayList<>();

    public static PickResult getInstance() {
        return INSTANCE;
    }

    public synchronized void setSelection(String folder, List<MediaItem> selection) {
        this.folder = folder;
        // Replaces rather than appends: the previous selection is dropped even when the new one is
        // null.
        items.clear();
        if (selection != null) {
            items.addAll(selection);
        }
    }

    public synchronized String getFolder() {
        return folder;
    }

    /** The picked items, and clears them. */
    public synchronized List<MediaItem> take() {
        List<MediaItem> result = new ArrayList<>(items);
        items.clear();
        return result;
    }

    public synchronized List<MediaItem> getItems() {
        // Unlike take, this leaves the items in place.
        return new ArrayList<>(items);
    }
}
