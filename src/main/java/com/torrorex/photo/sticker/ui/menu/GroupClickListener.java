/*
 * Click listener for one group row: it captures the menu, position and StickerItem when built and
 * passes them to StickerMenu.handleGroupClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.StickerItem;

class GroupClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final StickerItem item;

    GroupClickListener(StickerMenu owner, int position, StickerItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleGroupClick(owner, position, item);
    }
}
