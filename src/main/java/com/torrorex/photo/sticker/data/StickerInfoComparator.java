/*
 * Orders StickerInfo entries by timestamp, descending, so the newest sorts first; any other
 * element type fails the cast in compare.
 */
package com.torrorex.photo.sticker.data;

import java.util.Comparator;

public class StickerInfoComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((StickerInfo) o1, (StickerInfo) o2);
    }

    /**
     * Compares rather than subtracts, so long differences cannot overflow an int; timestamps 5 and
     * 9 give 1, placing 9 first, and equal ones give 0.
     */
    public int compareItems(StickerInfo o1, StickerInfo o2) {
        return o1.getTimestamp() < o2.getTimestamp() ? 1 : (o1
                .getTimestamp() > o2.getTimestamp() ? -1 : 0);
    }

}
