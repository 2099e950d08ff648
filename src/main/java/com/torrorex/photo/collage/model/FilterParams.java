/*
 * Holds one cell's rotation, filter number and path as final values, plus a public bitmap that the
 * constructor leaves null for callers to attach later.
 */
package com.torrorex.photo.collage.model;

import android.graphics.Bitmap;

/**
 * A cell's state carried over when the cells are rebuilt or swapped: its turn, its filter number,
 * its picture's path and the picture itself.
 */
public class FilterParams {
    private final float rotation;
    private final int fillNum;
    private final String path;
    public Bitmap bitmap;

    public FilterParams(float rotation, int fillNum, String path) {
        this.rotation = rotation;
        this.fillNum = fillNum;
        this.path = path;
    }

    public float getRotation() {
        return rotation;
    }

    public int getFillNum() {
        return fillNum;
    }

    public String getPath() {
        return path;
    }
}
