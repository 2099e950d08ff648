/*
 * Callbacks a photo grid makes to its screen: item taps, a per-position check before selection
 * starts, and a notice after the selection changes, with a flag the grid passes.
 */
package com.torrorex.photo.privacylib.listener;

import android.view.View;

import com.torrorex.photo.privacylib.model.MediaItem;

/**
 * What a photo grid tells its screen: a tap on an item, whether an item may be selected now
 * (a long press may switch the screen to selection), and that the selection changed.
 */
public interface SelectionListener {
    void onItemClick(int position, View view, MediaItem item);

    boolean isSelectable(int position);

    void onSelectionChanged(boolean bySelectAll);
}
