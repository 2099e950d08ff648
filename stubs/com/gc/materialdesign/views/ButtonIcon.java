// Stand-in for the MaterialDesign library's (navasmdc, customised; not on any registry) ButtonIcon:
// a ButtonFloat drawn without a background, only its icon.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

public class ButtonIcon extends ButtonFloat {

    public ButtonIcon(Context context) {
        this(context, null);
    }

    public ButtonIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            setBackgroundColor(0);
        }
    }
}
