/*
 * Immutable description of one menu kind: StickerMenu.allKinds builds these, and kindOf matches a
 * page type against the id.
 */
package com.torrorex.photo.sticker.data;

/**
 * A kind of resource in the resource manager's menu: its page type (the res_page_type that
 * shows it, also the server pack that lists it), name, icon (0 for none) and the screen that
 * downloads it.
 */
public class StickerData {
    private final int id;
    private final int nameId;
    private final int iconId;
    /**
     * Null for the sticker kind, and StickerMenu.openKind then does nothing.
     */
    private final String screen;

    public StickerData(int id, int nameId, int iconId, String screen) {
        this.id = id;
        this.nameId = nameId;
        this.iconId = iconId;
        this.screen = screen;
    }

    public int getId() {
        return id;
    }

    public int getNameId() {
        return nameId;
    }

    /**
     * 0 means no icon, and StickerMenu then hides the row's icon view.
     */
    public int getIconId() {
        return iconId;
    }

    /**
     * The class name of the screen that lists and downloads this kind.
     */
    public String getScreen() {
        return screen;
    }
}
