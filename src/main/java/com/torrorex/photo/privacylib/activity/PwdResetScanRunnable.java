/*
 * Runs after the load step and reads activity.allPhotos. It writes folders, bitmaps and
 * requiredCount onto the activity, then posts MSG_SCANNED so the handler shows the grid. Genuine
 * albums come from the parent directories of the hidden files; decoys come from GalleryScanner.
 */
package com.torrorex.photo.privacylib.activity;

import android.graphics.Bitmap;

import com.ralralia.photo.gallery.GalleryScanner;
import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;
import com.torrorex.photo.privacylib.model.FolderItem;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the albums the user chooses from: every private album holding hidden files (the
 * genuine ones, which the user must all pick) mixed with ordinary galleries as decoys, in a random
 * order, each with a 200x200 thumbnail.
 */
class PwdResetScanRunnable implements Runnable {

    static final int MIN_DECOYS = 3;
    static final int GRID_SIZE = 9;

    private final PwdResetActivity activity;

    PwdResetScanRunnable(PwdResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Keyed by absolute folder path, so each album is counted once however many hidden files
        // it holds.
        Map<String, FolderItem> genuine = new LinkedHashMap<String, FolderItem>();
        for (MediaItem item : activity.allPhotos) {
            // getParentFile returns null for a path with no directory part; such items are
            // skipped.
            File folder = new File(item.hiddenPath).getParentFile();
            if (folder == null || genuine.containsKey(folder.getAbsolutePath())) {
                continue;
            }
            genuine.put(folder.getAbsolutePath(),
                    new FolderItem(folder.getAbsolutePath(), folder.getName(), item.hiddenPath, true));
        }

        GalleryScanner scanner = new GalleryScanner(activity);
        scanner.load();
        List<GalleryItem> galleries = new ArrayList<GalleryItem>(scanner.getGalleries());
        // Shuffled so that a different set of decoys is picked from run to run.
        Collections.shuffle(galleries);
        // At least MIN_DECOYS, otherwise enough to fill GRID_SIZE tiles. With 2 genuine albums,
        // max(3, 9-2) = 7 decoys and 9 tiles; with 8 genuine albums, max(3, 1) = 3 decoys and 11
        // tiles.
        int decoys = Math.max(MIN_DECOYS, GRID_SIZE - genuine.size());

        List<FolderItem> folders = new ArrayList<FolderItem>(genuine.values());
        for (GalleryItem gallery : galleries) {
            // With fewer eligible galleries than decoys wanted, the loop simply ends with fewer
            // tiles.
            if (decoys == 0) {
                break;
            }
            // A gallery whose path matches a genuine album's key is skipped, so the same album is
            // not listed twice.
            if (genuine.containsKey(gallery.path)) {
                continue;
            }
            folders.add(new FolderItem(gallery.path, gallery.name, gallery.getCoverPath(), false));
            decoys--;
        }
        // Shuffled again so the genuine albums do not sit together at the front.
        Collections.shuffle(folders);

        Bitmap[] bitmaps = new Bitmap[folders.size()];
        for (int i = 0; i < folders.size(); i++) {
            // A thumbnail that throws leaves null at that index, and the rest still load.
            try {
                bitmaps[i] = activity.loadThumbnail(folders.get(i).coverPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Written from this thread before the message is sent; the handler reads these fields only
        // after MSG_SCANNED.
        activity.folders.clear();
        activity.folders.addAll(folders);
        activity.bitmaps = bitmaps;
        // The number of genuine albums, which is how many the user has to pick.
        activity.requiredCount = genuine.size();
        activity.handler.sendEmptyMessage(PwdResetHandler.MSG_SCANNED);
    }
}
