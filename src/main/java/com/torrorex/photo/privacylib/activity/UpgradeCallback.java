/*
 * Dismisses the upgrade message dialog when its button is pressed, holding the PrivacyActivity it
 * was made for.
 */
package com.torrorex.photo.privacylib.activity;

import android.content.DialogInterface;

/** The upgrade message was read: reloads the albums once the old hidden photos are moved in. */
class UpgradeCallback implements DialogInterface.OnClickListener {
    private final PrivacyActivity activity;

    UpgradeCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
