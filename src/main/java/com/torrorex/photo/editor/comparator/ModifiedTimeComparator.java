/*
 * Orders EditItems by modifiedTime descending: swapping a and b in Long.compare puts the larger
 * time first, and ties give zero.
 */
package com.torrorex.photo.editor.comparator;

import com.torrorex.photo.editor.module.edit.model.EditItem;

import java.util.Comparator;

/**
 * Newest first, by the time the template's config was last changed.
 */
public class ModifiedTimeComparator implements Comparator<EditItem> {
    @Override
    public int compare(EditItem a, EditItem b) {
        return Long.compare(b.modifiedTime, a.modifiedTime);
    }
}
