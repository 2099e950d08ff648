package com.torrorex.photo.editor.module.edit.effect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.face.ImageMath;

import java.io.InputStream;

/**
 * Lays an overlay picture (texture, light) over a photo, off the UI thread: the overlay (an asset
 * when type is 0, a file otherwise) is flipped, turned by rotation degrees, scaled to cover the
 * photo, its colours turned by hue degrees, and blended over the photo by the blend mode at
 * alpha/255. The result goes to callback.onFinish on the UI thread; the photo is left as it is.
 */
class OverlayImageFileBlendTask extends Thread {
    private final Context context;
    private final Bitmap bitmap;
    private final String filePath;
    private final int type;
    private final boolean flipH;
    private final boolean flipV;
    private final int rotation;
    private final int alpha;
    private final int hue;
    private final ImageMath.BlendMode blendMode;
    private final EffectCallback callback;

    OverlayImageFileBlendTask(Context context, Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
                              int rotation, int alpha, int hue, ImageMath.BlendMode blendMode, EffectCallback callback) {
        this.context = context;
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.type = type;
        this.flipH = flipH;
        this.flipV = flipV;
        this.rotation = rotation;
        this.alpha = alpha;
        this.hue = hue;
        this.blendMode = blendMode;
        this.callback = callback;
    }

    @Override
    public void run() {
        final Bitmap result = render();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish(result);
            }
        });
    }

    private Bitmap render() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap overlay = load();
        if (overlay == null) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        int[] top = cover(overlay, w, h);
        overlay.recycle();
        turnHue(top, hue);
        int[] base = new int[w * h];
        bitmap.getPixels(base, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        ImageMath.blendGramEx(base, w, h, top, out, blendMode, alpha);
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    private Bitmap load() {
        try {
            if (type == 0) {
                InputStream in = context.getAssets().open(filePath);
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            }
            return BitmapFactory.decodeFile(filePath);
        } catch (Exception e) {
            return null;
        }
    }

    /** The overlay flipped and turned, then scaled and centred to cover w x h. */
    private int[] cover(Bitmap overlay, int w, int h) {
        Matrix turn = new Matrix();
        turn.postScale(flipH ? -1 : 1, flipV ? -1 : 1, overlay.getWidth() / 2f, overlay.getHeight() / 2f);
        turn.postRotate(rotation, overlay.getWidth() / 2f, overlay.getHeight() / 2f);
        Bitmap turned = Bitmap.createBitmap(overlay, 0, 0, overlay.getWidth(), overlay.getHeight(), turn, true);
        float scale = Math.max(w / (float) turned.getWidth(), h / (float) turned.getHeight());
        Matrix place = new Matrix();
        place.postScale(scale, scale);
        place.postTranslate((w - turned.getWidth() * scale) / 2f, (h - turned.getHeight() * scale) / 2f);
        Bitmap covered = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(covered).drawBitmap(turned, place, new Paint(Paint.FILTER_BITMAP_FLAG));
        turned.recycle();
        int[] pixels = new int[w * h];
        covered.getPixels(pixels, 0, w, 0, 0, w, h);
        covered.recycle();
        return pixels;
    }

    /** Turns the colours round the colour wheel by degrees (YIQ rotation); grey stays grey. */
    static void turnHue(int[] pixels, int degrees) {
        if (degrees % 360 == 0) {
            return;
        }
        double a = Math.toRadians(degrees);
        float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float ci = 0.596f * r - 0.274f * g - 0.322f * b;
            float cq = 0.211f * r - 0.523f * g + 0.312f * b;
            float ni = ci * cos - cq * sin, nq = ci * sin + cq * cos;
            pixels[i] = (c & 0xff000000) | channel(y + 0.956f * ni + 0.621f * nq) << 16
                    | channel(y - 0.272f * ni - 0.647f * nq) << 8 | channel(y - 1.106f * ni + 1.703f * nq);
        }
    }

    private static int channel(float v) {
        int n = Math.round(v);
        return n < 0 ? 0 : (n > 255 ? 255 : n);
    }
}
