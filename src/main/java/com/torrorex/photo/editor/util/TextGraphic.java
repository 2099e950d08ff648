/*
 * Pairs a text with a paint set up with its typeface, alpha and fill or outline style. The shorter
 * constructors fill in defaults and all lead to the five-argument one, so that one holds all the
 * paint setup.
 */
package com.torrorex.photo.editor.util;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text in one of the text tool's fonts (DecalFontManager.FontItem.createStyle): the text and the
 * paint it is drawn with, in the font and alpha given, filled or outlined; rate is kept for the
 * outline's width.
 */
public class TextGraphic {
    final String text;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float rate;

    public TextGraphic(Typeface typeface, String text) {
        // The defaults are fully opaque (255), filled, and a rate of 0.
        this(typeface, text, 255, true, 0);
    }

    public TextGraphic(Typeface typeface, String text, boolean fill, float rate) {
        this(typeface, text, 255, fill, rate);
    }

    public TextGraphic(Typeface typeface, String text, int alpha) {
        this(typeface, text, alpha, true, 0);
    }

    public TextGraphic(Typeface typeface, String text, int alpha, boolean fill, float rate) {
        this.text = text;
        this.rate = rate;
        paint.setTypeface(typeface);
        // Alpha runs from 0 to 255 and keeps the paint's colour, black by default. A later
        // setColor on this paint replaces it.
        paint.setAlpha(alpha);
        // The stroke width is not set here, so an outline draws as a hairline until it is.
        paint.setStyle(fill ? Paint.Style.FILL : Paint.Style.STROKE);
    }
}
