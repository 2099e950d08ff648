/*
 * Routes the progress dialog's cancel button straight to the owning bottom controls' cancelTask,
 * with no check of its own.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.dialog.DialogCallbacks;

/**
 * The progress dialog's cancel: stops the running task.
 */
class Callback implements DialogCallbacks.ProgressListener {
    final AlbumBottomControls owner;

    Callback(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressCancel() {
        owner.cancelTask();
    }
}
