/*
 * Sorts ScanItem objects by score, highest first; equal scores compare as 0, so a stable sort
 * keeps their original order.
 */
package com.torrorex.photo;

import com.torrorex.photo.key.ScanItem;

import java.util.Comparator;

public class DescendingScoreComparator implements Comparator {
    /**
     * 按分数降序排
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Raw Comparator: any non-ScanItem argument throws ClassCastException.
        return compareByScore((ScanItem) o1, (ScanItem) o2);
    }

    public int compareByScore(ScanItem s1, ScanItem s2) {
        final int lt = 1;
        final int gt = -1;
        final int eq = 0;
        if (s1.score < s2.score)
            return lt;
        if (s1.score > s2.score)
            return gt;
        return eq;

    }

}
