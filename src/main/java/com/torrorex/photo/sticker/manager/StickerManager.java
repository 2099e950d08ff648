/*
 * Two process-wide flags kept in volatile statics, so a write made on one thread is seen by reads
 * on another; only setters exist here.
 */
package com.torrorex.photo.sticker.manager;

/**
 * Marks that the downloaded resources changed (a pack was downloaded or deleted), so that the
 * screens listing them reload.
 */
public class StickerManager {
    private static volatile boolean localChanged;
    private static volatile boolean listChanged;

    public static void setLocalChanged(boolean changed) {
        localChanged = changed;
    }

    public static void setListChanged(boolean changed) {
        listChanged = changed;
    }
}
