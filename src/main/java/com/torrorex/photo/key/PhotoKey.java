/*
 * Identifies a photo by id and slot. The timestamp is carried along but takes no part in equals or
 * hashCode, so keys that differ only in timestamp match in maps and sets.
 */
package com.torrorex.photo.key;

public class PhotoKey {
    public long id;
    public int slot;

    public long timestamp;

    public PhotoKey(long id, int slot) {
        this.id = id;
        this.slot = slot;
    }

    public PhotoKey(long timestamp, long id, int slot) {
        this(id, slot);
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        boolean res = false;

        if (o != null) {
            if (o instanceof PhotoKey) {
                PhotoKey photoKey = (PhotoKey) o;
                res = photoKey.id == id && photoKey.slot == slot;
            } else {
                res = super.equals(o);
            }
        }

        return res;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int and adds slot, matching equals: id 1 and slot 2 give 31
        // + 2 = 33.
        return 31 * (int) (id ^ (id >>> 32)) + slot;
    }
}
