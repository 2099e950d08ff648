/*
 * Moves photos hidden outside the vault into it through FileDeleter.adopt, one item at a time.
 * Once every item is moved it flags the data as changed and hands the screen refresh to the
 * activity's handler.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.AppConfig;
import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.media.HiddenFileScanner;
import com.torrorex.photo.privacylib.model.MediaItem;

import java.io.File;
import java.util.List;

/**
 * Brings photos hidden by an older version (hidden files next to their gallery files, with no
 * vault folder) into the vault, each into the album named like its folder, then makes the vault's
 * folder so this runs once, and reloads the albums.
 */
class UpgradeTask implements Runnable {
    private final PrivacyActivity activity;

    UpgradeTask(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // mkdirs does nothing when the folder already exists, so repeated runs leave the root in
        // place before any item is adopted.
        new File(FileDeleter.rootPath).mkdirs();
        List<MediaItem> lost = HiddenFileScanner.findLost(activity);
        for (MediaItem item : lost) {
            FileDeleter.adopt(activity, item);
        }
        AppConfig.dataChanged = true;
        // The deleter and the album views are touched only from this posted runnable, after every
        // item has been adopted.
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.deleter.onOperationEnd();
                activity.showFolders();
            }
        });
    }
}
