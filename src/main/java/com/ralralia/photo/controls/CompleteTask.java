/*
 * Closes the owner's progress dialog, then hides the more panel only when it is visible, so a
 * panel that is already hidden is left untouched.
 */
package com.ralralia.photo.controls;

import android.view.View;

/**
 * Runs a moment after a task completed: closes the progress dialog and the bar's more panel.
 */
class CompleteTask implements Runnable {
    final AlbumBottomControls owner;

    CompleteTask(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.progressDialog.dismiss();
        if (owner.moreToolerRoot.getVisibility() == View.VISIBLE) {
            owner.hideToolerPanel();
        }
    }
}
