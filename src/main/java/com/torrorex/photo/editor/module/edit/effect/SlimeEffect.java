/*
 * A single shared instance keeps the last source bitmap, its pixel array and the working result
 * array between calls, so repeated apply calls on the same bitmap keep warping the accumulated
 * result, while a different bitmap resets both arrays and reinitialises ImageAdjust. Every apply
 * rebuilds the result bitmap from resultPixels.
 */
package com.torrorex.photo.editor.module.edit.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.torrorex.photo.face.ImageAdjust;

/**
 * Face slim: a drag on the face pushes the picture from where the finger went down to where it
 * came up (ImageAdjust's liquify push), the way a cheek is pulled in. Drags add up on the same
 * picture; the result is shown in the given view and kept for getResult.
 */
public class SlimeEffect {
    private static SlimeEffect instance;

    private Bitmap source;
    private int[] sourcePixels;
    private int[] resultPixels;
    private Bitmap result;

    private SlimeEffect() {
    }

    /**
     * The context is not used; synchronized guards only the creation of the instance, not later
     * apply calls.
     */
    public static synchronized SlimeEffect getInstance(Context context) {
        if (instance == null) {
            instance = new SlimeEffect();
        }
        return instance;
    }

    /** Points are in the source picture's pixels; a point outside the picture does nothing. */
    public void apply(Bitmap bitmap, ImageView view, int startX, int startY, int stopX, int stopY) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (startX < 0 || startY < 0 || startX >= w || startY >= h) {
            return;
        }
        // Object identity decides the reset: the same Bitmap object keeps warping resultPixels,
        // any other object starts over from its own pixels.
        if (bitmap != source) {
            // A new picture starts a new warp.
            source = bitmap;
            sourcePixels = new int[w * h];
            bitmap.getPixels(sourcePixels, 0, w, 0, 0, w, h);
            // resultPixels starts as a copy of the source, so areas no push reaches show the
            // original pixels.
            resultPixels = sourcePixels.clone();
            ImageAdjust.init(w, h, 50, 50, ImageAdjust.MODE_EXTRUSION);
        } else {
            ImageAdjust.update(w, h, 50, 50, ImageAdjust.MODE_EXTRUSION);
        }
        // Brush size is a fifth of the shorter side, at least 10: e.g. 400x300 gives 60, while
        // 30x40 gives 6 and is raised to 10.
        int size = Math.max(10, Math.min(w, h) / 5);
        // One push per few pixels of drag, as the liquify screen does while the finger moves.
        float length = (float) Math.hypot(stopX - startX, stopY - startY);
        // e.g. a 23-pixel drag gives 4 pushes; a drag shorter than 5 pixels still gives one, and a
        // zero-length drag pushes from the start point to itself.
        int steps = Math.max(1, (int) (length / 5));
        float lastX = startX;
        float lastY = startY;
        for (int i = 1; i <= steps; i++) {
            float x = startX + (stopX - startX) * i / (float) steps;
            float y = startY + (stopY - startY) * i / (float) steps;
            ImageAdjust.liquify(sourcePixels, w, h, resultPixels, size, lastX, lastY, x, y, ImageAdjust.MODE_EXTRUSION);
            lastX = x;
            lastY = y;
        }
        result = Bitmap.createBitmap(resultPixels, w, h, Bitmap.Config.ARGB_8888);
        if (view != null) {
            view.setImageBitmap(result);
        }
    }

    /** The slimmed picture so far, or null before the first drag. */
    public Bitmap getResult() {
        return result;
    }
}
