package com.ralralia.photo.activity;

import com.ralralia.photo.gallery.GalleryScanner.GalleryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs off the main thread for GallerySelectActivity: gathers the pictures of the ticked
 * galleries (each gallery newest first, files that still exist) for PhotoMoveActivity, then asks
 * the screen to open it, or to repeat its tip when the galleries hold no picture.
 */
class FaceFinder implements Runnable {

    private final GallerySelectActivity activity;
    private final List<GalleryItem> selection;

    FaceFinder(GallerySelectActivity activity, List<GalleryItem> selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public void run() {
        List<String> photos = new ArrayList<String>();
        for (GalleryItem item : selection) {
            for (String path : item.paths) {
                if (new File(path).isFile()) {
                    photos.add(path);
                }
            }
        }
        PhotoMoveActivity.setPhotos(photos);
        activity.handler.sendEmptyMessage(photos.isEmpty()
                ? GallerySelectActivity.MSG_SHOW_TIP : GallerySelectActivity.MSG_START_MOVE);
    }
}
