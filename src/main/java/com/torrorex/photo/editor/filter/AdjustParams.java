/*
 * Mutable holder of four adjustment values with plain getters and setters. The setters store
 * whatever they are given without clamping to 0..100, so callers must keep values in range. A new
 * instance starts at the no-change settings with hue 0.
 */
package com.torrorex.photo.editor.filter;

/**
 * Settings of the basic adjustments, each 0..100: exposure 50, contrast 25 and saturation 50 leave
 * the picture as it is; hue is a turn of the colour wheel (100 = 360 degrees).
 */
public class AdjustParams {
    private int exposure = 50;
    private int contrast = 25;
    private int saturation = 50;
    private int hue = 0;

    public int getExposure() {
        return exposure;
    }

    public void setExposure(int exposure) {
        this.exposure = exposure;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }
}
