/*
 * Click listener for one style row: it captures the menu, position and StickerRecord when built
 * and passes them to StickerMenu.handleStyleClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.StickerRecord;

class StyleClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final StickerRecord item;

    StyleClickListener(StickerMenu owner, int position, StickerRecord item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleStyleClick(owner, position, item);
    }
}
