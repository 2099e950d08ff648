/*
 * Orders StickerRecord entries by timestamp, descending, so the newest sorts first; any other
 * element type fails the cast in compare.
 */
package com.torrorex.photo.sticker.data;

import java.util.Comparator;

public class StickerRecordComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((StickerRecord) o1, (StickerRecord) o2);
    }

    /**
     * Compares rather than subtracts, so long values cannot overflow an int; timestamps 5 and 9
     * give 1, placing 9 first.
     */
    public int compareItems(StickerRecord o1, StickerRecord o2) {
        return o1.getTimestamp() < o2.getTimestamp() ? 1 : (o1
                .getTimestamp() > o2.getTimestamp() ? -1 : 0);
    }

}
