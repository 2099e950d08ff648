/*
 * Reads the tapped PrivateFolder from PrivacyActivity's list, then either flips its selected flag
 * and redraws the grid, or records it as the current album and loads its contents.
 */
package com.torrorex.photo.privacylib.activity;

import android.view.View;
import android.widget.AdapterView;

import com.torrorex.photo.privacylib.media.FileDeleter;
import com.torrorex.photo.privacylib.model.PrivateFolder;

/**
 * A tap on an album: while albums are being selected it ticks or unticks it (never the recycle
 * folder); otherwise it opens the album's photos.
 */
class FolderClickListener implements AdapterView.OnItemClickListener {
    private final PrivacyActivity activity;

    FolderClickListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside the album list are ignored, so get cannot throw.
        if (position < 0 || position >= activity.folders.size()) {
            return;
        }
        PrivateFolder folder = activity.folders.get(position);
        if (activity.folderEditMode) {
            // The recycle folder is the one whose path equals trashPath plus privateDirName;
            // neither it nor any folder with a negative count can be selected.
            if (!(FileDeleter.trashPath + FileDeleter.privateDirName).equals(folder.path) && folder.count >= 0) {
                folder.selected = !folder.selected;
                activity.folderAdapter.notifyDataSetChanged();
            }
            return;
        }
        activity.folderPath = folder.path;
        activity.defaultTitle = folder.name;
        activity.currentFolder = folder.name;
        // The decoy vault (privacyType 1) goes through reloadFolder; every other type goes through
        // loadFolder.
        if (activity.privacyType == 1) {
            activity.reloadFolder(folder.path);
        } else {
            activity.loadFolder(folder.path);
        }
    }
}
