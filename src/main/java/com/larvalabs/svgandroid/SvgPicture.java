package com.larvalabs.svgandroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.PictureDrawable;

/**
 * Wraps a recorded Picture with its bounding box. Dirty bounds are optional and stay null until
 * set.
 */
public class SvgPicture {

    /**
     * Wraps the Picture in a new drawable.
     *
     * @return PictureDrawable
     */
    public PictureDrawable toPictureDrawable() {
        return new PictureDrawable(picture);
    }

    /**
     * @return the underlying Picture
     */
    public Picture getPicture() {
        return picture;
    }

    /**
     * Renders the Picture into a new Picture scaled to the given bounds.
     *
     * @param width target width
     * @param height target height
     * @return Picture
     */
    public Picture renderPicture(final int width, final int height) {
        final Rect bounds = new Rect(0, 0, width, height);
        final Picture picture = new Picture();

        // Drawing into bounds scales the source to fill width by height without keeping its
        // aspect. For example, 100x50 drawn into 200x200 is stretched 2x across and 4x down.
        picture.beginRecording(width, height).drawPicture(this.picture, bounds);
        picture.endRecording();

        return picture;
    }

    /**
     * Renders the Picture into a new ARGB_8888 bitmap of the given size.
     *
     * @param width target width
     * @param height target height
     * @return Bitmap
     */
    public Bitmap renderBitmap(final int width, final int height) {
        final Rect bounds = new Rect(0, 0, width, height);
        final Picture picture = renderPicture(width, height);
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // The picture is already scaled to these bounds, so drawing it here adds no further
        // scaling.
        canvas.drawPicture(picture, bounds);

        return bitmap;
    }

    /**
     * Draws the Picture into a bitmap of the Picture's own size.
     *
     * @return Bitmap
     */
    @SuppressWarnings("deprecation")
    public Bitmap toBitmap() {
        // Bitmap.createBitmap throws if the Picture's width or height is zero.
        final Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        canvas.drawPicture(picture);

        return bitmap;
    }

    /**
     * @return RectF
     */
    public RectF getBoundingBox() {
        return boundingBox;
    }

    /**
     * @return RectF
     */
    public RectF getDirtyBounds() {
        // Returns null until setDirtyBounds has been called.
        return dirtyBounds;
    }

    /**
     * Package-private, so only this package can set the dirty bounds.
     */
    void setDirtyBounds(final RectF bounds) {
        this.dirtyBounds = bounds;
    }

    SvgPicture(final Picture picture, final RectF boundingBox) {
        this.picture = picture;
        this.boundingBox = boundingBox;
    }

    private Picture picture;

    private RectF boundingBox;
    private RectF dirtyBounds = null;

}
