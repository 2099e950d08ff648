/*
 * Runs on every close of the password dialog, by either button, and goes on to the prompt only
 * when the dialog reports the password as accepted.
 */
package com.ralralia.photo.controls;

import android.content.DialogInterface;

/**
 * When the password dialog closes after the right password, goes on to the hide prompt.
 */
class PasswordDismissListener implements DialogInterface.OnDismissListener {
    final AlbumBottomControls owner;

    PasswordDismissListener(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (owner.passwordDialog != null && owner.passwordDialog.isPassed()) {
            owner.showPasswordPrompt();
        }
    }
}
