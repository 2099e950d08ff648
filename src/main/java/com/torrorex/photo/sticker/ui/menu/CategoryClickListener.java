/*
 * Click listener for one category row: it captures the menu, row position and FacePlusItem at bind
 * time and passes them to StickerMenu.handleCategoryClick on each tap.
 */
package com.torrorex.photo.sticker.ui.menu;

import android.view.View;

import com.torrorex.photo.sticker.data.FacePlusItem;

class CategoryClickListener implements View.OnClickListener {
    final StickerMenu owner;
    final int position;
    final FacePlusItem item;

    CategoryClickListener(StickerMenu owner, int position, FacePlusItem item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        StickerMenu.handleCategoryClick(owner, position, item);
    }
}
