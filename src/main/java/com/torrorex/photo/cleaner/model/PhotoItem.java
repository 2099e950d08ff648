/*
 * Mutable record shared by scanners, tasks and screens: its public fields are read and written in
 * place, and copy gives a new item with the same values.
 */
package com.torrorex.photo.cleaner.model;

/**
 * One photo as the cleaner handles it: where it is, its size before and after slimming, and the
 * flags the screens and tasks set (selected, checked, the similar group and its best photo).
 */
public class PhotoItem {
    public long id;
    public String path;
    /** The file the slim task reads; the scanners set it to path, so slimming is in place. */
    public String source;
    /**
     * File size in bytes; the dialogs format it as a readable size.
     */
    public long size;
    public long slimSize;
    /**
     * Milliseconds since the epoch; CompareTask builds the group header's day from it.
     */
    public long date;
    public int width;
    public int height;
    public boolean slimmed;
    public boolean selected;
    public boolean checked;
    public boolean locked;
    public boolean best;
    /**
     * -1 means the photo is in no similar group; CompareTask numbers groups from 0.
     */
    public int groupId = -1;
    public String headerText;
    public boolean compressible;
    public long compressedSize;
    /** Difference hash of a small grey thumbnail (see SimilarityUtils). */
    public boolean[] hash;
    /** Similarity score (0 to 100) to the group's first photo. */
    public int score;
    /** Sharpness of the thumbnail (see SimilarityUtils.sharpness); the sharpest of a group is best. */
    public double sharpness;

    public PhotoItem() {
    }

    public PhotoItem(String path, long size) {
        this.path = path;
        this.source = path;
        this.size = size;
    }

    /**
     * The result is a different object, so identity-based list operations such as removeAll treat
     * it as another item.
     */
    public PhotoItem copy() {
        PhotoItem p = new PhotoItem();
        p.id = id;
        p.path = path;
        p.source = source;
        p.size = size;
        p.slimSize = slimSize;
        p.date = date;
        p.width = width;
        p.height = height;
        p.slimmed = slimmed;
        p.selected = selected;
        p.checked = checked;
        p.locked = locked;
        p.best = best;
        p.groupId = groupId;
        p.headerText = headerText;
        p.compressible = compressible;
        p.compressedSize = compressedSize;
        // The hash array is shared, not duplicated, so changing its entries changes both items.
        p.hash = hash;
        p.score = score;
        p.sharpness = sharpness;
        return p;
    }
}
