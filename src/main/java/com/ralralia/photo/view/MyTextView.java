/*
 * A TextView subclass that only forwards the three standard constructors, so it can be built in
 * code or inflated from a layout with attributes and a default style.
 */
package com.ralralia.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view: the splash tip is one. It behaves as a plain TextView.
 */
public class MyTextView extends TextView {
    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
