/*
 * Holds five levels settings for each of the four channels in public fields, all starting at the
 * identity: input 0..255, output 0..255, gamma 1. The view stacks a histogram (two fifths of the
 * height) over three sliders of one fifth each. Only the current channel's settings are read or
 * written. setChannel pushes them onto the sliders, and moveSlider writes a slider's value back
 * into them. Drags go from the sliders to the touch listener, which must call moveSlider for the
 * value to be kept.
 */
package com.torrorex.photo.editor.module.edit.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrorex.photo.editor.module.edit.listener.ColorTouchListener;
import com.torrorex.photo.editor.module.edit.ui.view.colorbalance.ColorSeekView;

/**
 * Levels of one channel at a time over its histogram: the input black and white points (top
 * slider, 0..255), the midtone gamma (middle slider) and the output black and white points (bottom
 * slider). Each channel (0 all, 1 blue, 2 green, 3 red) keeps its own five settings; the sliders
 * report drags to the touch listener, which hands them back through moveSlider.
 */
public class ColorLevelView extends LinearLayout {
    /**
     * The public fields let the filter read all four channels' settings directly, whichever
     * channel is on screen.
     */
    public int channel0InLow = 0, channel0InHigh = 255, channel0OutLow = 0, channel0OutHigh = 255;
    public float channel0Gamma = 1.0f;
    public int channel1InLow = 0, channel1InHigh = 255, channel1OutLow = 0, channel1OutHigh = 255;
    public float channel1Gamma = 1.0f;
    public int channel2InLow = 0, channel2InHigh = 255, channel2OutLow = 0, channel2OutHigh = 255;
    public float channel2Gamma = 1.0f;
    public int channel3InLow = 0, channel3InHigh = 255, channel3OutLow = 0, channel3OutHigh = 255;
    public float channel3Gamma = 1.0f;

    /**
     * Picks which group of fields get, set, getGamma and setGamma touch. Any value other than 1, 2
     * or 3 falls back to the channel 0 group.
     */
    private int channel = 0;
    private final ImageView histogramView;
    private final ColorOutputView inputView;
    private final ColorSeekView gammaView;
    private final ColorOutputView outputView;

    public ColorLevelView(Context context) {
        this(context, null);
    }

    public ColorLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        histogramView = new ImageView(context);
        histogramView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(histogramView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 2));
        inputView = new ColorOutputView(context, null);
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        gammaView = new ColorSeekView(context, null);
        addView(gammaView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        outputView = new ColorOutputView(context, null);
        addView(outputView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /**
     * The same listener gets drags from all three sliders. It tells them apart by the view passed,
     * which moveSlider later compares.
     */
    public void setTouchListener(ColorTouchListener listener) {
        inputView.setTouchListener(listener);
        gammaView.setTouchListener(listener);
        outputView.setTouchListener(listener);
    }

    public void setHistogram(Bitmap bitmap) {
        histogramView.setImageBitmap(bitmap);
    }

    public int getChannel() {
        return channel;
    }

    /** Shows channel's settings on the sliders. */
    public void setChannel(int channel) {
        this.channel = channel;
        inputView.setValues(get(0), get(2));
        outputView.setValues(get(3), get(4));
        // Gamma is shown as its base-2 logarithm times 50, rounded, so gamma 2 shows as 50 and
        // gamma 0.5 as -50.
        gammaView.setValue(Math.round((float) (Math.log(getGamma()) / Math.log(2) * 50)));
    }

    /**
     * Takes a slider's new value for the current channel: a thumb of the input or output slider
     * (left black point, right white point, 0..255) or the gamma slider (0..200, 100 for gamma 1,
     * each 50 doubling or halving it).
     */
    public void moveSlider(View view, float value) {
        // On the gamma slider, value 150 gives 2^1 = gamma 2, and 50 gives gamma 0.5. Gamma is
        // stored unrounded.
        if (view == gammaView) {
            setGamma((float) Math.pow(2, (value - 100) / 50f));
            return;
        }
        // The thumb's tag decides the end: LEFT_TAG is the black point and anything else the white
        // point.
        boolean left = ColorOutputView.LEFT_TAG.equals(view.getTag());
        // Rounds and clamps to 0..255, so a value of 300.4 is stored as 255 and -3 as 0.
        int v = Math.max(0, Math.min(255, Math.round(value)));
        // The thumb's parent picks the input or the output pair. A view under neither parent is
        // ignored.
        if (view.getParent() == inputView) {
            set(left ? 0 : 2, v);
        } else if (view.getParent() == outputView) {
            set(left ? 3 : 4, v);
        }
    }

    /** Setting index 0 in-low, 2 in-high, 3 out-low, 4 out-high of the current channel. */
    private int get(int index) {
        // Index 1 is never used. Index 4 and any other index fall through to the out-high field.
        switch (channel) {
            case 1:
                return index == 0 ? channel1InLow : index == 2 ? channel1InHigh : index == 3 ? channel1OutLow : channel1OutHigh;
            case 2:
                return index == 0 ? channel2InLow : index == 2 ? channel2InHigh : index == 3 ? channel2OutLow : channel2OutHigh;
            case 3:
                return index == 0 ? channel3InLow : index == 2 ? channel3InHigh : index == 3 ? channel3OutLow : channel3OutHigh;
            default:
                return index == 0 ? channel0InLow : index == 2 ? channel0InHigh : index == 3 ? channel0OutLow : channel0OutHigh;
        }
    }

    /**
     * Writes one of the current channel's four points, using the same index scheme as get. Index 4
     * or any unmatched index writes out-high.
     */
    private void set(int index, int value) {
        switch (channel) {
            case 1:
                if (index == 0) channel1InLow = value; else if (index == 2) channel1InHigh = value;
                else if (index == 3) channel1OutLow = value; else channel1OutHigh = value;
                break;
            case 2:
                if (index == 0) channel2InLow = value; else if (index == 2) channel2InHigh = value;
                else if (index == 3) channel2OutLow = value; else channel2OutHigh = value;
                break;
            case 3:
                if (index == 0) channel3InLow = value; else if (index == 2) channel3InHigh = value;
                else if (index == 3) channel3OutLow = value; else channel3OutHigh = value;
                break;
            default:
                if (index == 0) channel0InLow = value; else if (index == 2) channel0InHigh = value;
                else if (index == 3) channel0OutLow = value; else channel0OutHigh = value;
                break;
        }
    }

    /**
     * Channels other than 1, 2 or 3 read channel 0's gamma, matching get's default.
     */
    private float getGamma() {
        return channel == 1 ? channel1Gamma : channel == 2 ? channel2Gamma : channel == 3 ? channel3Gamma : channel0Gamma;
    }

    private void setGamma(float gamma) {
        if (channel == 1) channel1Gamma = gamma;
        else if (channel == 2) channel2Gamma = gamma;
        else if (channel == 3) channel3Gamma = gamma;
        else channel0Gamma = gamma;
    }
}
