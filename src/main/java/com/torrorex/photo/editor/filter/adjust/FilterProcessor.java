package com.torrorex.photo.editor.filter.adjust;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.filter.AdjustParams;

/**
 * Applies the basic adjustments to a whole picture, in the order exposure, contrast, saturation,
 * hue: exposure scales the light by 2^ev (ev = (exposure - 50) / 25, two stops either way),
 * contrast stretches around mid grey by contrast / 25, saturation mixes with the grey level by
 * saturation / 50, and hue turns the colours (YIQ rotation) by hue * 3.6 degrees.
 */
public class FilterProcessor {

    /** A new picture; the source is left as it is. */
    public static Bitmap process(Context context, AdjustParams params, Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);

        float gain = (float) Math.pow(2, (params.getExposure() - 50) / 25f);
        float contrast = params.getContrast() / 25f;
        float saturation = params.getSaturation() / 50f;
        double angle = Math.toRadians(params.getHue() * 3.6);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        boolean turn = params.getHue() % 100 != 0;

        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            float r = ((c >> 16) & 0xff) / 255f;
            float g = ((c >> 8) & 0xff) / 255f;
            float b = (c & 0xff) / 255f;

            r *= gain;
            g *= gain;
            b *= gain;

            r = (r - 0.5f) * contrast + 0.5f;
            g = (g - 0.5f) * contrast + 0.5f;
            b = (b - 0.5f) * contrast + 0.5f;

            float lum = 0.2125f * r + 0.7154f * g + 0.0721f * b;
            r = lum + (r - lum) * saturation;
            g = lum + (g - lum) * saturation;
            b = lum + (b - lum) * saturation;

            if (turn) {
                float y = 0.299f * r + 0.587f * g + 0.114f * b;
                float ci = 0.596f * r - 0.274f * g - 0.322f * b;
                float cq = 0.211f * r - 0.523f * g + 0.312f * b;
                float ni = ci * cos - cq * sin;
                float nq = ci * sin + cq * cos;
                r = y + 0.956f * ni + 0.621f * nq;
                g = y - 0.272f * ni - 0.647f * nq;
                b = y - 1.106f * ni + 1.703f * nq;
            }

            pixels[i] = (c & 0xff000000) | channel(r) << 16 | channel(g) << 8 | channel(b);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int channel(float v) {
        int n = Math.round(v * 255f);
        return n < 0 ? 0 : (n > 255 ? 255 : n);
    }
}
