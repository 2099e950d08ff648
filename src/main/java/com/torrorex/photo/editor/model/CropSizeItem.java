/*
 * Plain holder: the constructor copies the three values, and the public fields stay writable
 * afterwards with no checks.
 */
package com.torrorex.photo.editor.model;

/**
 * One entry of the crop-ratio list (CropSizeAdapter): the code the screen receives, its icon and
 * its label.
 */
public class CropSizeItem {
    public int id;
    public int iconRes;
    public String label;

    public CropSizeItem(int id, int iconRes, String label) {
        this.id = id;
        this.iconRes = iconRes;
        this.label = label;
    }
}
