/*
 * A black-backed ImageView that letterboxes a bitmap with FIT_CENTER. It keeps its own reference,
 * so getBitmap returns the picture last set.
 */
package com.torrorex.photo.editor.visualedit.view.preview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Shows a tool's picture fitted into the canvas; the tool replaces it as its result changes.
 */
public class PreviewView extends ImageView {
    private Bitmap bitmap;

    public PreviewView(Context context, Bitmap bitmap) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        setBackgroundColor(Color.BLACK);
        setBitmap(bitmap);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Lets go of the picture; the view shows nothing afterwards. */
    public void release() {
        // Both the shown image and the reference are dropped; the bitmap is not recycled here.
        setImageBitmap(null);
        bitmap = null;
    }
}
