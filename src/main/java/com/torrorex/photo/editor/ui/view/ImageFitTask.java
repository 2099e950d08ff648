/*
 * Fits a RotateImageView's bitmap to the view width by replacing it with a scaled copy, centers it
 * vertically with a matrix offset, and stores the half-diagonal and corner angle used when
 * rotating; it reads the view's size, so it needs the view laid out.
 */
package com.torrorex.photo.editor.ui.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

class ImageFitTask implements Runnable {
    final RotateImageView view;

    ImageFitTask(RotateImageView rotateImageView) {
        view = rotateImageView;
    }

    @Override
    public void run() {
        view.viewWidth = view.getWidth();
        view.viewHeight = view.getHeight();
        view.drawMatrix = new Matrix();
        // Scale fits the width; e.g. a 400×300 bitmap in an 800-wide view gives 2, so an 800×600
        // copy.
        float scale = (float) view.viewWidth / view.bitmap.getWidth();
        view.rotatedWidth = (int) (view.bitmap.getWidth() * scale);
        view.rotatedHeight = (int) (view.bitmap.getHeight() * scale);
        Bitmap scaledBitmap =
                Bitmap.createScaledBitmap(view.bitmap, view.viewWidth,
                        view.rotatedHeight, false);
        if (view.bitmap != scaledBitmap && scaledBitmap != null) {
            if (view.bitmap != null && !view.bitmap.isRecycled()) {
                view.bitmap.recycle();
                view.bitmap = null;
            }
            view.bitmap = scaledBitmap;
        }
        if (view.viewHeight > view.rotatedHeight) {
            view.offsetY = (view.viewHeight - view.rotatedHeight) / 2;
            view.drawMatrix.postTranslate(0, view.offsetY);
        }
        view.baseMatrix.set(view.drawMatrix);
        view.bitmapWidth = view.bitmap.getWidth();
        view.bitmapHeight = view.bitmap.getHeight();
        view.radius = Math.sqrt(view.bitmapWidth / 2 * (view.bitmapWidth / 2)
                + (view.bitmapHeight / 2 * (view.bitmapHeight / 2)));
        double angle =
                Math.acos(view.bitmapWidth / 2 / view.radius);
        if (view.bitmapWidth > view.bitmapHeight) {
            view.swapped = true;
        }
        view.baseAngle = Math.toDegrees(angle);
        if (view.swapped) {
            view.baseAngle = 90 - view.baseAngle;
        }
        view.invalidate();
    }
}
