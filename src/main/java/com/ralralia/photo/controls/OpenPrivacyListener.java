/*
 * Answers the hide prompt's neutral button by starting the vault's lock activity from the owner's
 * context, adding no new-task flag; cancelling does nothing.
 */
package com.ralralia.photo.controls;

import android.content.Intent;

import com.torrorex.photo.privacylib.activity.LockActivity;
import com.ralralia.photo.listener.ConfirmListener;

/**
 * The hide prompt's "Open vault": opens the private vault through its lock screen.
 */
class OpenPrivacyListener implements ConfirmListener {
    final AlbumBottomControls owner;

    OpenPrivacyListener(AlbumBottomControls owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.context.startActivity(new Intent(owner.context, LockActivity.class));
    }

    @Override
    public void onCancel() {
    }
}
