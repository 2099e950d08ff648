/*
 * Queries the matching activities off the UI thread and tells the dialog's handler whether any
 * were found.
 */
package com.torrorex.wallpaperclient.ui.dialog;

class LoadResolveThread extends Thread {
    final WallpaperChooserDialog owner;

    LoadResolveThread(WallpaperChooserDialog owner) {
        super();
        this.owner = owner;
    }

    public void run() {
        super.run();
        owner.resolveInfos = owner.queryActivities(owner.packageManager);
        // Both a null result and an empty result send 2, which closes the dialog; only a non-empty
        // list sends 1, which fills the grid.
        if ((owner.resolveInfos == null) || (owner.resolveInfos.isEmpty()))
            owner.handler.sendEmptyMessage(2);
        else
            owner.handler.sendEmptyMessage(1);
    }
}
