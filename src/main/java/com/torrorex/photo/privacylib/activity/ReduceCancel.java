/*
 * Negative-button handler for the restore prompt; dismissing the dialog is the only thing it does.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** No to the restore: the selection stays as it is. */
class ReduceCancel implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    ReduceCancel(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
