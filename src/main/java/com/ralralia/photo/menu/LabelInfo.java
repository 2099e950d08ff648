/*
 * Plain record with public fields; LabelManager reads text, x and y to place a LabelView.
 */
package com.ralralia.photo.menu;

/**
 * A text label placed on a photo: its row id in LabelStore (-1 while not stored), the photo's
 * media id, the text and its top-left corner in the label layer.
 */
public class LabelInfo {
    /**
     * Starts at -1, the "not stored" value, until the store gives the label a row id.
     */
    public long id = -1;
    public long mediaId;
    public String text;
    public int x;
    public int y;
}
