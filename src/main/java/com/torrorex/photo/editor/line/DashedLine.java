/*
 * A SolidLine whose paint gets a dash pattern scaled to the stroke width.
 */
package com.torrorex.photo.editor.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;

/**
 * Free-hand dashed line: dashes of three stroke widths with gaps of two.
 */
public class DashedLine extends SolidLine {

    public DashedLine(Context context, Canvas canvas, int color, int strokeWidth) {
        super(context, canvas, color, strokeWidth);
    }

    @Override
    public void setPaintStyle(int color, int strokeWidth) {
        super.setPaintStyle(color, strokeWidth);
        // Rebuilt on every width change, including the call from the SolidLine constructor; width
        // 4 gives dashes 12 long and gaps 8.
        paint.setPathEffect(new DashPathEffect(new float[]{3f * strokeWidth, 2f * strokeWidth}, 0));
    }
}
