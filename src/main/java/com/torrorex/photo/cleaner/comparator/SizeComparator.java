/*
 * Orders photos by size, largest first, by comparing b's size with a's; equal sizes compare as 0.
 */
package com.torrorex.photo.cleaner.comparator;

import com.torrorex.photo.cleaner.model.PhotoItem;

import java.util.Comparator;

/** Largest photo first. */
public class SizeComparator implements Comparator<PhotoItem> {
    @Override
    public int compare(PhotoItem a, PhotoItem b) {
        return Long.compare(b.size, a.size);
    }
}
