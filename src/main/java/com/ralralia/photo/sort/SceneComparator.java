/*
 * Sorts by lastModified, newest first: times 200 and 100 put the 200 item first, and equal times
 * compare as 0. The times are compared rather than subtracted, because subtracting longs could
 * overflow the int result.
 */
package com.ralralia.photo.sort;

import com.ralralia.photo.menu.SceneItem;

import java.util.Comparator;

/**
 * Downloaded scenes, the newest first (by their config file's time).
 */
public class SceneComparator implements Comparator<SceneItem> {
    @Override
    public int compare(SceneItem a, SceneItem b) {
        return a.lastModified == b.lastModified ? 0 : (a.lastModified > b.lastModified ? -1 : 1);
    }
}
