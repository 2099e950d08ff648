/*
 * Hands off to DeleteFoldersCallback.start, so confirming through this dialog and through the
 * delete listener run the same checks and the same task.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** Yes to deleting the selected albums: their photos go to the recycle bin. */
class DeleteFolderConfirm implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    DeleteFolderConfirm(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DeleteFoldersCallback.start(activity);
    }
}
