/*
 * Runs before the scan. It fills the activity's shared lists, then posts MSG_LOADED so the handler
 * starts the scan, which reads allPhotos.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;
import com.torrorex.photo.privacylib.model.PrivateFolder;

/**
 * Reads the vault's hidden files, album by album, sorts them by kind into the screen's lists and
 * tells the screen it is done.
 */
class PwdResetLoadRunnable implements Runnable {

    private final PwdResetActivity activity;

    PwdResetLoadRunnable(PwdResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Called before FileDeleter.rootPath is read on the next line.
        FileDeleter.ensurePaths(activity);
        for (PrivateFolder folder : FileDeleter.listFolders(FileDeleter.rootPath)) {
            for (MediaItem item : FileDeleter.listFolderItems(folder.path)) {
                activity.allPhotos.add(item);
                // Order matters. A GIF is tested first, so it lands only in gifPhotos even if
                // isImageMimeType would also accept it. A null mime type skips the GIF test. Every
                // item is also added to allPhotos.
                if (item.mimeType != null && item.mimeType.contains("gif")) {
                    activity.gifPhotos.add(item);
                } else if (activity.isImageMimeType(item.mimeType)) {
                    activity.imagePhotos.add(item);
                } else if (item.mediaType == MediaItem.TYPE_VIDEO) {
                    activity.videoPhotos.add(item);
                } else {
                    activity.otherPhotos.add(item);
                }
            }
        }
        activity.handler.sendEmptyMessage(PwdResetHandler.MSG_LOADED);
    }
}
