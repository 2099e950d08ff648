/*
 * Click listener for one text row: it captures the menu, position and StickerGroup when built and
 * passes them to StickerMenu.handleTextClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.StickerGroup;

class TextClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final StickerGroup item;

    TextClickListener(StickerMenu owner, int position, StickerGroup item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleTextClick(owner, position, item);
    }
}
