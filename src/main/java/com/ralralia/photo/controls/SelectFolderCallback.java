/*
 * Holds the files chosen for moving until the folder picker answers, then passes them and the
 * picked folder's path to the owner's moveMedias.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.dialog.DialogCallbacks;

import java.util.List;

/**
 * Moves the files into the folder picked in the move dialog.
 */
class SelectFolderCallback implements DialogCallbacks.FolderListener {
    final AlbumBottomControls owner;
    final List<MediaFile> files;

    SelectFolderCallback(AlbumBottomControls owner, List<MediaFile> files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public void onFolderSelected(String folder) {
        owner.moveMedias(files, folder);
    }
}
