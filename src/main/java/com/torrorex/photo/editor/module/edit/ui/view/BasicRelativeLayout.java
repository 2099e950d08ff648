/*
 * A RelativeLayout subclass that adds nothing beyond forwarding the context-only constructor.
 */
package com.torrorex.photo.editor.module.edit.ui.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class BasicRelativeLayout extends RelativeLayout {
    public BasicRelativeLayout(Context context) {
        super(context);
    }
}
