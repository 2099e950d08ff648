/*
 * Negative-button handler for the album restore prompt, built with the album path; a click only
 * dismisses the dialog.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** No to restoring the album at path: it stays hidden. */
class RestoreCancel implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;
    private final String path;

    RestoreCancel(PrivacyActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
