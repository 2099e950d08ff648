/*
 * Every kernel copies the input allocation and the gMask allocation into int arrays, runs a
 * PixelMath operation at each index and copies the result into the output allocation. set_gMask
 * must therefore be called before any forEach_ method. Blend kernels pass the mask pixel's alpha
 * as the strength, so a transparent mask pixel leaves the input as it was and an opaque one
 * applies the mode in full. The A kernels and exColorBlend_ kernels that share a mode run
 * identical code.
 */
package com.torrorex.photo.image.rs;

import android.content.res.Resources;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

import com.torrorex.photo.image.PixelMath;

/**
 * Stands in for the class the RenderScript compiler generated from bp_blend.rs (raw resource
 * bp_blend). Its kernels run here in Java: each forEach_ call reads the input allocation and the
 * mask set by set_gMask (the blend layer) pixel by pixel and writes the output allocation. A blend
 * kernel puts the mask's colour over the input by its mode, as strongly as the mask pixel is
 * opaque, and keeps the input's alpha; cutmaskalpha gives the input the mask's alpha.
 */
public class ScriptC_bp_blend {
    /**
     * The blend layer, one ARGB int per pixel indexed like the input; it stays in use until
     * set_gMask replaces it.
     */
    private Allocation gMask;

    /**
     * The arguments are not used; there is nothing to load.
     */
    public ScriptC_bp_blend(RenderScript rs, Resources resources, int id) {
    }

    public void set_gMask(Allocation mask) {
        gMask = mask;
    }

    private void blend(int mode, Allocation ain, Allocation aout) {
        // One 4-byte element per pixel gives the pixel count; the mask is read into an array of
        // the same length, so both allocations are expected to hold the same number of pixels.
        int n = ain.getBytesSize() / 4;
        int[] in = new int[n];
        int[] mask = new int[n];
        ain.copyTo(in);
        gMask.copyTo(mask);
        for (int i = 0; i < n; i++) {
            // Mask alpha 0x80 gives strength 128 / 255, about 0.5; the index i drives dissolve's
            // per-pixel choice.
            in[i] = PixelMath.blendPixel(mode, in[i], mask[i], (mask[i] >>> 24) / 255f, i);
        }
        // The whole result is written at once after all reads, so aout may be the same allocation
        // as ain.
        aout.copyFrom(in);
    }

    public void forEach_cutmaskalpha(Allocation ain, Allocation aout) {
        int n = ain.getBytesSize() / 4;
        int[] in = new int[n];
        int[] mask = new int[n];
        ain.copyTo(in);
        gMask.copyTo(mask);
        for (int i = 0; i < n; i++) {
            // Only alpha comes from the mask; the colour stays the input's and no mode is applied.
            in[i] = (mask[i] & 0xff000000) | (in[i] & 0xffffff);
        }
        aout.copyFrom(in);
    }

    public void forEach_normalA(Allocation ain, Allocation aout) {
        // With partial mask alpha, NORMAL fades from the input's colour toward the mask's.
        blend(PixelMath.NORMAL, ain, aout);
    }

    public void forEach_darkenA(Allocation ain, Allocation aout) {
        blend(PixelMath.DARKEN, ain, aout);
    }

    public void forEach_multiplyA(Allocation ain, Allocation aout) {
        blend(PixelMath.MULTIPLY, ain, aout);
    }

    public void forEach_colorburnA(Allocation ain, Allocation aout) {
        blend(PixelMath.COLOR_BURN, ain, aout);
    }

    public void forEach_lightenA(Allocation ain, Allocation aout) {
        blend(PixelMath.LIGHTEN, ain, aout);
    }

    public void forEach_screenA(Allocation ain, Allocation aout) {
        blend(PixelMath.SCREEN, ain, aout);
    }

    public void forEach_overlayA(Allocation ain, Allocation aout) {
        blend(PixelMath.OVERLAY, ain, aout);
    }

    public void forEach_softA(Allocation ain, Allocation aout) {
        blend(PixelMath.SOFT_LIGHT, ain, aout);
    }

    public void forEach_hardA(Allocation ain, Allocation aout) {
        blend(PixelMath.HARD_LIGHT, ain, aout);
    }

    public void forEach_diffA(Allocation ain, Allocation aout) {
        blend(PixelMath.DIFFERENCE, ain, aout);
    }

    public void forEach_averageA(Allocation ain, Allocation aout) {
        blend(PixelMath.AVERAGE, ain, aout);
    }

    public void forEach_colorA(Allocation ain, Allocation aout) {
        blend(PixelMath.COLOR, ain, aout);
    }

    /**
     * Same result as forEach_normalA; this set also covers modes the A set lacks, such as linear
     * burn, vivid light and subtract.
     */
    public void forEach_exColorBlend_Normal(Allocation ain, Allocation aout) {
        blend(PixelMath.NORMAL, ain, aout);
    }

    public void forEach_exColorBlend_Darken(Allocation ain, Allocation aout) {
        blend(PixelMath.DARKEN, ain, aout);
    }

    public void forEach_exColorBlend_Multiply(Allocation ain, Allocation aout) {
        blend(PixelMath.MULTIPLY, ain, aout);
    }

    public void forEach_exColorBlend_ColorBurn(Allocation ain, Allocation aout) {
        blend(PixelMath.COLOR_BURN, ain, aout);
    }

    public void forEach_exColorBlend_Lighten(Allocation ain, Allocation aout) {
        blend(PixelMath.LIGHTEN, ain, aout);
    }

    public void forEach_exColorBlend_Overlay(Allocation ain, Allocation aout) {
        blend(PixelMath.OVERLAY, ain, aout);
    }

    public void forEach_exColorBlend_SoftLight(Allocation ain, Allocation aout) {
        blend(PixelMath.SOFT_LIGHT, ain, aout);
    }

    public void forEach_exColorBlend_HardLight(Allocation ain, Allocation aout) {
        blend(PixelMath.HARD_LIGHT, ain, aout);
    }

    public void forEach_exColorBlend_Difference(Allocation ain, Allocation aout) {
        blend(PixelMath.DIFFERENCE, ain, aout);
    }

    public void forEach_exColorBlend_Average(Allocation ain, Allocation aout) {
        blend(PixelMath.AVERAGE, ain, aout);
    }

    public void forEach_exColorBlend_LinearBurn(Allocation ain, Allocation aout) {
        blend(PixelMath.LINEAR_BURN, ain, aout);
    }

    public void forEach_exColorBlend_ColorDodge(Allocation ain, Allocation aout) {
        blend(PixelMath.COLOR_DODGE, ain, aout);
    }

    public void forEach_exColorBlend_LinearDodge(Allocation ain, Allocation aout) {
        blend(PixelMath.LINEAR_DODGE, ain, aout);
    }

    public void forEach_exColorBlend_VividLight(Allocation ain, Allocation aout) {
        blend(PixelMath.VIVID_LIGHT, ain, aout);
    }

    public void forEach_exColorBlend_LinearLight(Allocation ain, Allocation aout) {
        blend(PixelMath.LINEAR_LIGHT, ain, aout);
    }

    public void forEach_exColorBlend_PinLight(Allocation ain, Allocation aout) {
        blend(PixelMath.PIN_LIGHT, ain, aout);
    }

    public void forEach_exColorBlend_HardMix(Allocation ain, Allocation aout) {
        // Where the mask is opaque every channel becomes 0 or 255; partial alpha mixes that with
        // the input.
        blend(PixelMath.HARD_MIX, ain, aout);
    }

    public void forEach_exColorBlend_Exclusion(Allocation ain, Allocation aout) {
        blend(PixelMath.EXCLUSION, ain, aout);
    }

    public void forEach_exColorBlend_Subtract(Allocation ain, Allocation aout) {
        blend(PixelMath.SUBTRACT, ain, aout);
    }
}
