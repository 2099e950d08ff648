/*
 * Describes a collage template as plain public fields: picture paths, a style, a scale type and a
 * list of cells. Each cell carries its rectangle, image paths, mirror settings, crop and
 * transform. Every nested type implements Serializable because Java serialization writes each
 * field object the spec holds.
 */
package com.torrorex.photo.collage.model;

import android.widget.ImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What CollageView lays out: the template picture drawn over the cells (forePath), its background
 * picture, and one CollageGrid per cell in the picture's pixels.
 */
public class MirrorSpec implements Serializable {
    public String forePath;
    public String bgPath;
    /**
     * Starts as an empty list, so a spec with no cells iterates as empty rather than null.
     */
    public List<CollageGrid> grids = new ArrayList<>();
    public int style;
    /**
     * FIT_CENTER unless a caller sets another. ScaleType is an enum, so it serializes by name.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public static class CollageGrid implements Serializable {
        public String id;
        public String name;
        public int index;
        public int style;
        public int left;
        public int top;
        public int right;
        public int bottom;
        /**
         * The cell's size on screen, set when it is laid out.
         */
        public int width;
        public int height;
        public String imagePath;
        public String maskPath;
        public String mirrorPath;
        /**
         * 0 none; 1, 2 flipped top to bottom; 3, 4 flipped left to right; 5 flipped and turned.
         */
        public int mirrorMode;
        /**
         * Which cell of a mirror pair: 0 or 1.
         */
        public int side;
        /**
         * "edit" when the picture comes from the editor's session.
         */
        public String sourceType;
        public CropRect cropRect;
        public int cacheMode;
        public Transform transform;
    }

    public static class CropRect implements Serializable {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public float scale;
        public float rotation;
    }

    public static class Transform implements Serializable {
        public float rotation;
        public float scaleX;
    }
}
