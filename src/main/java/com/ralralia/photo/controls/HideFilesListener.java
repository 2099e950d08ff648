/*
 * Answers the hide prompt's positive button by having the owner hide its current selection;
 * cancelling does nothing.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.listener.ConfirmListener;

/**
 * The hide prompt's "Hide": hides the selected files.
 */
class HideFilesListener implements ConfirmListener {
    final AlbumBottomControls owner;

    HideFilesListener(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.hideSelectedFiles();
    }

    @Override
    public void onCancel() {
    }
}
