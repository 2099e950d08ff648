// Stand-in for the MaterialDesign library's (navasmdc, customised; not on any registry) ButtonFloat:
// a round image button whose icon is set with setDrawableIcon; showClick plays the press and then
// clicks the button, as the library's ripple does when it ends.
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;

public class ButtonFloat extends ImageButton {

    static final long CLICK_DELAY = 150;

    public ButtonFloat(Context context) {
        this(context, null);
    }

    public ButtonFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setDrawableIcon(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void showClick() {
        setPressed(true);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setPressed(false);
                performClick();
            }
        }, CLICK_DELAY);
    }
}
