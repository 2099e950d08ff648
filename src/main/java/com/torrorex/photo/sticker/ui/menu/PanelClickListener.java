/*
 * Click listener for one panel row: it captures the menu, position and StickerInfo when built and
 * passes them to StickerMenu.handlePanelClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.StickerInfo;

class PanelClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final StickerInfo item;

    PanelClickListener(StickerMenu owner, int position, StickerInfo item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handlePanelClick(owner, position, item);
    }
}
