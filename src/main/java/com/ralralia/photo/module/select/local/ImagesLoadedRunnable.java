/*
 * Delivers a scanned album list to the loader's callback through onImagesLoaded on the UI thread,
 * dropping it when no callback or activity remains or the activity is finishing.
 */
package com.ralralia.photo.module.select.local;

import java.util.List;

class ImagesLoadedRunnable implements Runnable {
    final LocalPhotoLoader loader;
    final List images;

    ImagesLoadedRunnable(LocalPhotoLoader loader, List images) {
        this.loader = loader;
        this.images = images;
    }

    @Override
    public void run() {
        if (loader.callback != null && loader.activity != null && !loader.activity.isFinishing()) {
            loader.callback.onImagesLoaded(images);
        }
    }
}
