/*
 * Walks every storage root up to 12 folder levels deep, skipping the vault and bin folders. Each
 * hidden file that has no gallery-path record becomes a MediaItem whose path is its unhidden name
 * in the same folder. The sorted results carry the hiddenPath and path that FileDeleter.adopt
 * reads.
 */
package com.torrorex.photo.privacylib.media;

import android.content.Context;
import android.os.Environment;

import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds hidden files (.NAME.btowspc) on the device's storage that the vault has lost track of:
 * outside the vault's folder and with no record of their gallery path. Their gallery path is
 * taken to be NAME in the same folder.
 */
public class HiddenFileScanner {

    public static List<MediaItem> findLost(Context context) {
        FileDeleter.ensurePaths(context);
        List<String> roots = new ArrayList<>();
        if (FileDeleter.storagePaths != null) {
            roots.addAll(FileDeleter.storagePaths);
        }
        if (roots.isEmpty()) {
            // Without any known roots, the primary external storage is scanned.
            roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        List<MediaItem> found = new ArrayList<>();
        File vault = new File(FileDeleter.rootPath);
        File trash = new File(FileDeleter.trashPath);
        for (String root : roots) {
            collect(new File(root), vault, trash, found, 0);
        }
        Collections.sort(found);
        return found;
    }

    private static void collect(File dir, File vault, File trash, List<MediaItem> found, int depth) {
        // The vault and bin are compared as File objects, so they are skipped only when their
        // paths are spelled the same way as the walked ones.
        if (depth > 12 || dir.equals(vault) || dir.equals(trash)) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, vault, trash, found, depth + 1);
                continue;
            }
            String name = file.getName();
            String suffix = FileDeleter.HIDDEN_SUFFIX;
            if (!name.startsWith(".") || !name.endsWith(suffix) || name.length() <= suffix.length() + 1) {
                continue;
            }
            // A file that already has a record is tracked, so it is left out.
            if (MediaFileUtils.getExif(file.getAbsolutePath()) != null) {
                continue;
            }
            String originalName = FileDeleter.originalName(name);
            MediaItem item = FileDeleter.itemOf(file, originalName);
            // This replaces itemOf's Pictures default: the gallery path becomes NAME in the file's
            // own folder.
            item.path = new File(file.getParentFile(), originalName).getAbsolutePath();
            found.add(item);
        }
    }
}
