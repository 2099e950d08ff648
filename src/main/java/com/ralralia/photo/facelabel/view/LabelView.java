/*
 * A TextView styled as a white 13sp tag on a translucent dark background that also carries the
 * LabelInfo it shows. The text and the LabelInfo are set separately and neither is derived from
 * the other, so a caller such as LabelManager sets both.
 */
package com.ralralia.photo.facelabel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.ralralia.photo.menu.LabelInfo;

/**
 * A label shown over a photo: its text on a dark tag, with the LabelInfo it shows.
 */
public class LabelView extends TextView {
    private LabelInfo labelInfo;

    public LabelView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setBackgroundColor(0x99000000);
        // Six density-independent pixels turned into pixels, truncated by the cast: on a
        // density-2.0 screen pad is 12, giving 12px at the sides and 6px above and below.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public void setLabel(String text) {
        setText(text);
    }

    public void setLabelInfo(LabelInfo info) {
        labelInfo = info;
    }

    public LabelInfo getLabelInfo() {
        return labelInfo;
    }
}
