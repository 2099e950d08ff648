/*
 * Click listener for one element row: it captures the menu, position and DecalItem when built and
 * passes them to StickerMenu.handleElementClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.DecalItem;

class ElementClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final DecalItem item;

    ElementClickListener(StickerMenu owner, int position, DecalItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleElementClick(owner, position, item);
    }
}
