/*
 * Lists the albums under FileDeleter.rootPath on this worker thread; replacing
 * PrivacyActivity.folders and sending message 26 both happen later on the main thread, through the
 * handler.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.PrivateFolder;

import java.util.List;

/** Reads the vault's albums off the main thread, then shows them (message 26). */
class LoadFoldersTask extends Thread {
    private final PrivacyActivity activity;

    LoadFoldersTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final List<PrivateFolder> folders = FileDeleter.listFolders(FileDeleter.rootPath);
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.folders.clear();
                activity.folders.addAll(folders);
                activity.handler.sendEmptyMessage(26);
            }
        });
    }
}
