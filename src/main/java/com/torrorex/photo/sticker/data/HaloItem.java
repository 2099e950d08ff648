/*
 * A StickerItem subtype that StickerMenu routes to the halo screen.
 */
package com.torrorex.photo.sticker.data;

/**
 * A downloadable halo for the halo tool.
 */
public class HaloItem extends StickerItem {

    public HaloItem() {
    }

    public HaloItem(int id, String name, String iconPath) {
        super(id, name, iconPath);
    }
}
