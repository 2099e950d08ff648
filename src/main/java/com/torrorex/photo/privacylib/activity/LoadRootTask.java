/*
 * Follows the same flow as LoadFoldersTask but lists the folders under getDecoyPath; the clear and
 * addAll run on the main thread, so the list is only touched there.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.PrivateFolder;

import java.util.List;

/** Reads the albums of the decoy vault (the one the fake PIN opens), then shows them (message 26). */
class LoadRootTask extends Thread {
    private final PrivacyActivity activity;

    LoadRootTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final List<PrivateFolder> folders = FileDeleter.listFolders(FileDeleter.getDecoyPath());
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
