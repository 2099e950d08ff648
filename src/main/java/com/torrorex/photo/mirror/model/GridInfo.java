/*
 * Mutable data for one template cell: template fields (id, corners, mask) plus screen state
 * (picture path, bitmap, filter). setPicturePath ignores empty paths, and recycle only drops the
 * reference.
 */
package com.torrorex.photo.mirror.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

/**
 * One cell of a template, in the template picture's pixels. In a picture-in-picture template the
 * cell's id tells its kind ("1" the sharp photo, others the blurred copy), and the cell also holds
 * what the screen shows in it.
 */
public class GridInfo {
    public String id;
    public String name;
    /**
     * Two ints giving a corner in template-picture pixels; allocated up front, so never null.
     */
    public int[] leftTop = new int[2];
    public int[] rightBottom = new int[2];
    public String maskPath;
    public int templateType;

    /**
     * Null until other code assigns them.
     */
    public int[] scaledTopLeft;
    public int[] scaledBottomRight;
    public Bitmap bitmap;
    public int filterType;
    /**
     * Only non-empty paths are stored, so it stays null until a valid one arrives.
     */
    private String picturePath;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * False for an empty path, which the cell does not take.
     */
    public boolean setPicturePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        picturePath = path;
        return true;
    }

    public String getPicturePath() {
        return picturePath;
    }

    /**
     * Lets go of the picture. The bitmaps are the screen's (shared by cells of several templates),
     * so they are not recycled here.
     */
    public void recycle() {
        // Clearing the reference lets other cells keep drawing the same bitmap.
        bitmap = null;
    }
}
