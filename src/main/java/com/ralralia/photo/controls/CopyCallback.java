/*
 * Holds the files chosen for copying until the folder picker answers, then hands those files and
 * the picked folder's path to the owner's copyMedias.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.dialog.DialogCallbacks;

import java.util.List;

/**
 * Copies the files into the folder picked in the copy dialog.
 */
class CopyCallback implements DialogCallbacks.FolderListener {
    final AlbumBottomControls owner;
    final List<MediaFile> files;

    CopyCallback(AlbumBottomControls owner, List<MediaFile> files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public void onFolderSelected(String folder) {
        owner.copyMedias(files, folder);
    }
}
