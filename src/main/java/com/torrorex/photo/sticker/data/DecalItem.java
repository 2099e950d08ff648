/*
 * A StickerItem subtype whose own class lets StickerMenu send its clicks to the decals screen.
 */
package com.torrorex.photo.sticker.data;

/**
 * A downloadable decal (a picture and its SVG outline) for the decals tool.
 */
public class DecalItem extends StickerItem {

    public DecalItem() {
    }

    public DecalItem(int id, String name, String iconPath) {
        super(id, name, iconPath);
    }
}
