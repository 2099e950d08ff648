/*
 * Background loader for MoreTextureActivity: it replaces textureList from TextureDataSource,
 * refills downloadedIds when the list is non-empty, and posts message 2052 to uiHandler.
 */
package com.torrorex.photo.decorate.ui.activity;

import com.torrorex.photo.decorate.util.TextureDataSource;
import com.torrorex.photo.sticker.data.StickerInfo;

import java.util.ArrayList;

class TextureLoadThread extends Thread {
    final MoreTextureActivity activity;

    TextureLoadThread(MoreTextureActivity context) {
        activity = context;
    }

    @Override
    public void run() {
        activity.textureList = TextureDataSource.load(activity.context);
        if (!activity.textureList.isEmpty()) {
            // With nothing loaded, downloadedIds stays as it was, possibly still null.
            if (null == activity.downloadedIds) {
                activity.downloadedIds = new ArrayList<Integer>();
            } else {
                activity.downloadedIds.clear();
            }
            for (StickerInfo l : activity.textureList) {
                // Texture entries add their getCode values to downloadedIds.
                activity.downloadedIds.add(l.getCode());
            }
        }
        activity.uiHandler.sendEmptyMessage(2052);
    }
}
