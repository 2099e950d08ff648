/*
 * Click listener for one effect row: it captures the menu, position and HaloItem when built and
 * passes them to StickerMenu.handleEffectClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.HaloItem;

class EffectClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final HaloItem item;

    EffectClickListener(StickerMenu owner, int position, HaloItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleEffectClick(owner, position, item);
    }
}
