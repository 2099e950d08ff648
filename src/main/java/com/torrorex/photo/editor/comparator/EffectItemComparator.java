/*
 * Orders EffectItems by lastModified, largest first, by comparing b to a; equal times compare as
 * zero.
 */
package com.torrorex.photo.editor.comparator;

import com.torrorex.photo.editor.module.edit.model.EffectItem;

import java.util.Comparator;

/**
 * Newest download first.
 */
public class EffectItemComparator implements Comparator<EffectItem> {
    @Override
    public int compare(EffectItem a, EffectItem b) {
        return Long.compare(b.lastModified, a.lastModified);
    }
}
