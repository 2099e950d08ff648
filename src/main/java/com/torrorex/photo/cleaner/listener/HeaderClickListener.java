/*
 * Callback that passes only the id of the group whose selection changed.
 */
package com.torrorex.photo.cleaner.listener;

/** Told when a photo of a similar group is selected or unselected. */
public interface HeaderClickListener {
    void onSelectionChanged(int groupId);
}
