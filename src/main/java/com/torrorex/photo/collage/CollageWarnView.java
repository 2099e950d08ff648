/*
 * Overlay used by CollageView to mark the dragged cell and the drop target during a swap; its
 * reset runs the base reset and then calls select().
 */
package com.torrorex.photo.collage;

import android.content.Context;
import android.util.AttributeSet;

public class CollageWarnView extends BaseView {

    public CollageWarnView(Context context) {
        super(context);
    }

    public CollageWarnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageWarnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void reset() {
        super.reset();
        select();
    }


}
