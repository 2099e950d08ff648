/*
 * Lists the album's files on this worker thread, then swaps them into PrivacyActivity.photos in a
 * runnable posted to the main-thread handler. The list is therefore only changed on the main
 * thread, before message 36 is handled.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.util.List;

/** Reads one album's hidden files off the main thread, then shows them (message 36). */
class LoadFolderPhotosTask extends Thread {
    private final PrivacyActivity activity;
    private final String path;

    LoadFolderPhotosTask(PrivacyActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void run() {
        final List<MediaItem> photos = FileDeleter.listFolderItems(path);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.photos.clear();
                activity.photos.addAll(photos);
                activity.handler.sendEmptyMessage(36);
            }
        });
    }
}
