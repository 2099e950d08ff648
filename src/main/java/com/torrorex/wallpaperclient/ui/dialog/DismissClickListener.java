/*
 * Dismisses the WallpaperChooserDialog on any click; the dialog attaches it to its root layout.
 */
package com.torrorex.wallpaperclient.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final WallpaperChooserDialog owner;

    DismissClickListener(WallpaperChooserDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}
