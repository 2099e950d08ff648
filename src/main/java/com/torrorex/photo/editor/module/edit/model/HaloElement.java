/*
 * Plain mutable holder with no constructor; bitmap stays null until a caller decodes path and
 * assigns it.
 */
package com.torrorex.photo.editor.module.edit.model;

import android.graphics.Bitmap;

/**
 * One picture of a halo template: its file, size, where it sits along the line between the two
 * handles (0 at the start, 1 at the end), whether it moves with the line, and the decoded bitmap
 * once loaded.
 */
public class HaloElement {
    public String path;
    public int width;
    public int height;
    public float location;
    public boolean dynamic;
    public Bitmap bitmap;
}
