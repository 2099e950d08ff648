/*
 * Orders files newest first by last-modified time, for sorting directory listings.
 */
package com.torrorex.photo.editor.util;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, by the time the file was last changed (downloaded fonts and decals).
 */
public class FileComparator implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        // Comparing b with a reverses the order. Long.compare avoids the overflow that subtracting
        // the times could cause, and a file that does not exist reports 0, so it sorts last.
        return Long.compare(b.lastModified(), a.lastModified());
    }
}
