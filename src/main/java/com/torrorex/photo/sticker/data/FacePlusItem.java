/*
 * A StickerItem subtype whose own class lets StickerMenu send its clicks to the face-plus screen.
 */
package com.torrorex.photo.sticker.data;

/**
 * A downloadable face decoration for the face-plus tool.
 */
public class FacePlusItem extends StickerItem {

    public FacePlusItem() {
    }

    public FacePlusItem(int id, String name, String iconPath) {
        super(id, name, iconPath);
    }
}
