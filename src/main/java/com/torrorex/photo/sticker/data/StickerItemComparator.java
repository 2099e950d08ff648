/*
 * Orders StickerGroup entries by timestamp, descending; loadDisk in StickerManager uses it to list
 * disk folders newest first.
 */
package com.torrorex.photo.sticker.data;

import java.util.Comparator;

public class StickerItemComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((StickerGroup) o1, (StickerGroup) o2);
    }

    /**
     * Compares rather than subtracts, so long values cannot overflow an int; timestamps 5 and 9
     * give 1, placing 9 first.
     */
    public int compareItems(StickerGroup o1, StickerGroup o2) {
        return o1.getTimestamp() < o2.getTimestamp() ? 1 : (o1
                .getTimestamp() > o2.getTimestamp() ? -1 : 0);
    }

}
