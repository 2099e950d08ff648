/*
 * Writes JPEG test images: either one plain colour, or a background with one face drawn by
 * drawFace. drawFace places every feature as a fraction of the oval's width and height, so faces
 * of any size keep the same layout. Both writers fill the whole bitmap first, then pass it to
 * save.
 */
package com.ralralia.photo.facelabel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Portraits for the face tests, drawn the way the face detector's stand-in (Attr) recognises a
 * face: a skin-coloured oval with darker holes where the eyes and the mouth are, on a background
 * that is not skin.
 */
public final class FacePortraits {
    /** A light skin tone (YCbCr Cb 103, Cr 157). */
    public static final int SKIN_LIGHT = Color.rgb(224, 172, 140);
    /** A darker skin tone (Cb 106, Cr 155). */
    public static final int SKIN_DARK = Color.rgb(170, 110, 80);

    private FacePortraits() {
    }

    /** A w x h JPEG with one face of the given skin, its oval faceW x faceH centred at (cx, cy). */
    public static File write(File file, int w, int h, int background, int skin, int cx, int cy,
                             int faceW, int faceH) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(background);
        drawFace(new Canvas(bitmap), skin, cx, cy, faceW, faceH);
        return save(bitmap, file);
    }

    /** A w x h JPEG of one colour: no face in it. */
    public static File writePlain(File file, int w, int h, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return save(bitmap, file);
    }

    public static void drawFace(Canvas canvas, int skin, int cx, int cy, int faceW, int faceH) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(skin);
        canvas.drawOval(new RectF(cx - faceW / 2f, cy - faceH / 2f, cx + faceW / 2f, cy + faceH / 2f), paint);
        // Features are measured from the oval's top edge. The eyes sit 42% down, at ±20% of the
        // width from centre, 16% wide and 7% tall. The mouth sits 76% down, 36% wide and 7% tall.
        // For a 100 x 120 face centred at (50, 60), the top is 0, the eyes sit at y 50.4 with x 30
        // and 70, and the mouth spans x 32 to 68 at y 91.2.
        float top = cy - faceH / 2f;
        paint.setColor(Color.rgb(35, 25, 25));
        float eyeY = top + faceH * 0.42f, eyeW = faceW * 0.16f, eyeH = faceH * 0.07f;
        for (float ex : new float[]{cx - faceW * 0.2f, cx + faceW * 0.2f}) {
            canvas.drawOval(new RectF(ex - eyeW / 2, eyeY - eyeH / 2, ex + eyeW / 2, eyeY + eyeH / 2), paint);
        }
        paint.setColor(Color.rgb(150, 40, 50));
        float mouthY = top + faceH * 0.76f, mouthW = faceW * 0.36f, mouthH = faceH * 0.07f;
        canvas.drawOval(new RectF(cx - mouthW / 2, mouthY - mouthH / 2, cx + mouthW / 2, mouthY + mouthH / 2), paint);
    }

    /**
     * Overwrites the file as a JPEG at quality 95 and returns the same File, so write and
     * writePlain can return it directly.
     */
    static File save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }
}
