/*
 * Dismissing the dialog is its only action: nothing is deleted and no task is touched.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** No to deleting the album at path: it stays. */
class DeleteFolderCancel implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;
    private final String path;

    DeleteFolderCancel(PrivacyActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
