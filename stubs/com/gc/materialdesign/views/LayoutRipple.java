// Stand-in for the MaterialDesign library's (navasmdc; not on any registry) LayoutRipple: a
// clickable RelativeLayout (the library draws a ripple over it when tapped).
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LayoutRipple extends RelativeLayout {

    public LayoutRipple(Context context) {
        this(context, null);
    }

    public LayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
