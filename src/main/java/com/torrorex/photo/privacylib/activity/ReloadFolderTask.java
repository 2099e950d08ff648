/*
 * Adds nothing to LoadFolderPhotosTask; the activity and album path are passed straight through.
 */
package com.torrorex.photo.privacylib.activity;

/** Reads an album of the decoy vault again after a change (message 36). */
class ReloadFolderTask extends LoadFolderPhotosTask {
    ReloadFolderTask(PrivacyActivity activity, String path) {
        super(activity, path);
    }
}
