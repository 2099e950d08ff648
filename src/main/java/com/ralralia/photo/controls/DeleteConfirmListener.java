/*
 * Keeps the files to delete until the confirm dialog answers; confirming passes that same list to
 * the owner's deleteMedias, and cancelling drops it without any action.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.data.MediaFile;
import com.ralralia.photo.listener.ConfirmListener;

import java.util.List;

/**
 * Deletes the files once the user confirmed.
 */
class DeleteConfirmListener implements ConfirmListener {
    final AlbumBottomControls owner;
    final List<MediaFile> files;

    DeleteConfirmListener(AlbumBottomControls owner, List<MediaFile> files) {
        this.owner = owner;
        this.files = files;
    }

    @Override
    public void onConfirm() {
        owner.deleteMedias(files);
    }

    @Override
    public void onCancel() {
    }
}
