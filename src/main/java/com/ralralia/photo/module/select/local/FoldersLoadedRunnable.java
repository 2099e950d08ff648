/*
 * Delivers a scanned media list to the loader's callback through onAlbumsLoaded, posted to the UI
 * thread, and drops it when the callback or activity is gone or the activity is finishing.
 */
package com.ralralia.photo.module.select.local;

import java.util.List;

class FoldersLoadedRunnable implements Runnable {
    final LocalPhotoLoader loader;
    final List folders;

    FoldersLoadedRunnable(LocalPhotoLoader loader, List folders) {
        this.loader = loader;
        this.folders = folders;
    }

    @Override
    public void run() {
        if (loader.callback != null && loader.activity != null && !loader.activity.isFinishing()) {
            loader.callback.onAlbumsLoaded(folders);
        }
    }
}
