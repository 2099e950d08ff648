/*
 * Click listener for one decorate row: it holds the menu, position and DecorateData captured at
 * bind time and passes them to StickerMenu.handleDecorateClick on every tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.decorate.data.DecorateData;

class DecorateClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final DecorateData item;

    DecorateClickListener(StickerMenu owner, int position, DecorateData item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleDecorateClick(owner, position, item);
    }
}
