/*
 * Receives the rename dialog's old and new paths and hands both to PrivacyActivity.renameFile,
 * which does the work.
 */
package com.torrorex.photo.privacylib.activity;

import com.torrorex.photo.privacylib.dialog.PhotoDeleter;

/** The new album name was given: renames the folder and reloads the albums. */
class RenameFolderCallback implements PhotoDeleter.RenameListener {
    private final PrivacyActivity activity;

    RenameFolderCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRename(String oldPath, String newPath) {
        activity.renameFile(oldPath, newPath);
    }
}
