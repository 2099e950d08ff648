/*
 * Replaces the fragment's stickerList with a fresh StickerManager.loadAll result and hands it to
 * the adapter. It does nothing once the fragment has lost its activity or adapter.
 */
package com.torrorex.photo.sticker.ui;

import com.torrorex.photo.sticker.data.StickerManager;

/**
 * Reloads the sticker strip on the UI thread after a resource was downloaded or removed.
 */
class RefreshListRunnable implements Runnable {
    private final StickerFragment fragment;

    RefreshListRunnable(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.activity == null || fragment.adapter == null) {
            return;
        }
        fragment.stickerList = new StickerManager(fragment.activity).loadAll();
        fragment.adapter.setItems(fragment.stickerList);
    }
}
