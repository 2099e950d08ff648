/*
 * Finds the numbered sub-folders of a resource folder and picks a preview picture for each. list
 * keeps only the children that are directories whose names parse through code to a non-negative
 * int, then orders them by last-modified time, newest first. cover then chooses the preview file
 * of one such folder. Nothing is cached, so each call reads the disk again.
 */
package com.torrorex.photo.decorate.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The downloaded packs of a kind: the sub-folders of its folder named by their code.
 */
class ResFolders {

    /**
     * The folders named by a number, newest first.
     */
    static List<File> list(String dir) {
        List<File> result = new ArrayList<File>();
        // A null dir, or a path that cannot be listed (missing, not a folder, no access), gives
        // null here, and the caller gets an empty list.
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            // A folder named "-5" parses to -5 and is skipped, "007" passes as 7, and a name too
            // long for an int gives -1 through code.
            if (file.isDirectory() && code(file) >= 0) {
                result.add(file);
            }
        }
        File[] sorted = result.toArray(new File[0]);
        Arrays.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Comparing b before a gives descending times; folders with equal times compare as
                // 0.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return new ArrayList<File>(Arrays.asList(sorted));
    }

    /**
     * The number a folder is named by, -1 when it is not one.
     */
    static int code(File folder) {
        try {
            return Integer.parseInt(folder.getName());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A pack's picture: &lt;code&gt;.jpg when there is one, else its first picture file.
     */
    static String cover(File folder) {
        // For folder "12" the preferred cover is 12/12.jpg.
        File named = new File(folder, folder.getName() + ".jpg");
        if (named.isFile()) {
            return named.getAbsolutePath();
        }
        File[] files = folder.listFiles();
        if (files == null) {
            return null;
        }
        // Sorting by path makes the fallback repeatable: the first matching name wins, so a.png
        // comes before b.jpg. The extension test below ignores case.
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }
}
