/*
 * Holds the bitmaps and settings for one target effect: a shape code, a single or double mode
 * code, a locked flag, an offset, and original, preview and optional mask bitmaps. The constructor
 * makes two separate mutable copies of the given bitmap, so the caller's bitmap is never drawn
 * into; preview and mask can be replaced later through setters.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.graphics.Bitmap;

public class TargetBitmaps {

    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_LINEAR = 1;
    public static final int SHAPE_MIRROR = 2;

    public static final int MODE_SINGLE = 0;
    public static final int MODE_DOUBLE = 1;

    public static final float DEFAULT_WIDTH = 200;
    public static final float DEFAULT_HEIGHT = 200;

    // SHAPE_CIRCLE
    // SHAPE_LINEAR
    // SHAPE_MIRROR
    public int shape = SHAPE_CIRCLE;

    // MODE_SINGLE
    // MODE_DOUBLE
    public int mode = MODE_DOUBLE;

    public boolean locked;

    private Bitmap original;
    private Bitmap preview;
    private Bitmap mask;

    /**
     * Package-private offsets, reachable only from classes in this package.
     */
    float offsetX, offsetY;

    public TargetBitmaps(Bitmap original) {
        // Both copies keep the source's config and are mutable, so they are two independent
        // bitmaps from the start.
        this.original = original.copy(original.getConfig(), true);
        this.preview = original.copy(original.getConfig(), true);
    }

    public Bitmap getOriginal() {
        return original;
    }

    public void setPreview(Bitmap preview) {
        this.preview = preview;
    }

    public Bitmap getPreview() {
        return preview;
    }

    public void setMask(Bitmap mask) {
        this.mask = mask;
    }

    public Bitmap getMask() {
        return mask;
    }

    /**
     * Checks null and isRecycled first, so a second call does nothing; the preview bitmap is not
     * recycled here.
     */
    public void recycle() {
        if (this.original != null && !this.original.isRecycled()) {
            this.original.recycle();
        }

        if (this.mask != null && !this.mask.isRecycled()) {
            this.mask.recycle();
        }
    }
}
