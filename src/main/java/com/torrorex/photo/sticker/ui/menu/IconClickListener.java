/*
 * Click listener for one icon row: it captures the menu, position and StickerData when built and
 * passes them to StickerMenu.handleIconClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.StickerData;

class IconClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final StickerData item;

    IconClickListener(StickerMenu owner, int position, StickerData item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleIconClick(owner, position, item);
    }
}
