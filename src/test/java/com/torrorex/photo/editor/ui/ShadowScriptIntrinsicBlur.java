/*
 * Stands in for ScriptIntrinsicBlur. setRadius passes the radius on to the real object and keeps a
 * copy of it. forEach then reads the input allocation's bitmap, builds a normalised
 * one-dimensional Gaussian kernel and applies it along x and then along y. It writes the result
 * into the output allocation's bitmap. The order matters: forEach needs setRadius to have been
 * called first, or the radius is 0, reach is 0 and the kernel is a single weight of 1, which
 * leaves the pixels unchanged.
 */
package com.torrorex.photo.editor.ui;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host stand-in for android.renderscript.ScriptIntrinsicBlur, whose kernel Robolectric does not
 * run (its RenderScript accepts every call and computes nothing). forEach blurs the input
 * allocation into the output one with a Gaussian of the radius set: sigma 0.4 * radius + 0.6,
 * reaching ceil(radius) pixels to each side, the picture's edge pixels repeated beyond it.
 * An allocation made from a bitmap shares the bitmap's pixels (Allocation.createFromBitmap makes
 * it USAGE_SHARED, and Robolectric keeps that bitmap in the allocation's mBitmap), so the blur
 * reads and writes those pixels. Registered for every run in robolectric.properties.
 */
@Implements(ScriptIntrinsicBlur.class)
public class ShadowScriptIntrinsicBlur {
    @RealObject
    private ScriptIntrinsicBlur real;
    /**
     * The real object's field is not read back; this copy is what forEach uses.
     */
    private float radius;

    @Implementation
    protected void setRadius(float radius) {
        // The @Direct reflector runs the real setRadius, so the real object records the radius
        // too.
        reflector(BlurReflector.class, real).setRadius(radius);
        this.radius = radius;
    }

    @Implementation
    protected void forEach(Allocation out) {
        // The input allocation comes from the real object's mInput field, and the pixels come from
        // that allocation's bitmap.
        Bitmap source = ReflectionHelpers.getField(reflector(BlurReflector.class, real).getInput(), "mBitmap");
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // For radius 12: reach 12, sigma 0.4 * 12 + 0.6 = 5.4, and 25 weights.
        int reach = (int) Math.ceil(radius);
        double sigma = 0.4 * radius + 0.6;
        double[] weights = new double[2 * reach + 1];
        double total = 0;
        for (int i = -reach; i <= reach; i++) {
            weights[i + reach] = Math.exp(-i * i / (2 * sigma * sigma));
            total += weights[i + reach];
        }
        // Normalising makes the weights sum to 1, so a flat area keeps its exact value.
        for (int i = 0; i < weights.length; i++) {
            weights[i] /= total;
        }
        // The Gaussian is separable, so a pass along x followed by one along y equals the full
        // two-dimensional blur.
        pixels = pass(pass(pixels, w, h, weights, 1, 0), w, h, weights, 0, 1);
        // All pixels were copied out before blurring, so writing is correct even when output and
        // input share one bitmap.
        Bitmap target = ReflectionHelpers.getField(out, "mBitmap");
        target.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** One pass of the kernel along x (dx 1) or along y (dy 1), over all four channels. */
    private static int[] pass(int[] pixels, int w, int h, double[] weights, int dx, int dy) {
        int reach = weights.length / 2;
        int[] out = new int[pixels.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double[] sum = new double[4];
                for (int k = -reach; k <= reach; k++) {
                    // Clamping the sample position repeats the edge pixel for kernel taps that
                    // fall outside the picture.
                    int sx = Math.min(w - 1, Math.max(0, x + k * dx));
                    int sy = Math.min(h - 1, Math.max(0, y + k * dy));
                    int c = pixels[sy * w + sx];
                    for (int s = 0; s < 4; s++) {
                        // Shift 8 * s reads the bytes of the ARGB int: s = 0 blue, 1 green, 2 red,
                        // 3 alpha.
                        sum[s] += weights[k + reach] * ((c >>> (8 * s)) & 0xff);
                    }
                }
                int c = 0;
                for (int s = 0; s < 4; s++) {
                    // The weighted sums are never negative, so only the top needs clamping to 255.
                    c |= Math.min(255, (int) Math.round(sum[s])) << (8 * s);
                }
                out[y * w + x] = c;
            }
        }
        return out;
    }

    @ForType(ScriptIntrinsicBlur.class)
    interface BlurReflector {
        @Direct
        void setRadius(float radius);

        @Accessor("mInput")
        Allocation getInput();
    }
}
