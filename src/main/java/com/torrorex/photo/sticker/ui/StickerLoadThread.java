/*
 * Worker thread whose order matters: setDownloaded stores the ids before sendLoaded posts the
 * message, so they are in place when uiHandler handles it.
 */
package com.torrorex.photo.sticker.ui;

import com.torrorex.photo.sticker.data.StickerManager;

/**
 * Scans the downloaded stickers off the main thread, records their ids, then signals the resource
 * manager's uiHandler with MSG_LOCAL_LOADED.
 */
class StickerLoadThread extends Thread {
    final ResMgrActivity activity;

    StickerLoadThread(ResMgrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setDownloaded(new StickerManager(activity).loadDisk());
        activity.sendLoaded();
    }
}
