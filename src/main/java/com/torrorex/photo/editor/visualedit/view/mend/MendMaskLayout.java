/*
 * Shows the mend mask in an ImageView that fills the layout and hands the same bitmap to the
 * shared MendHistory.
 */
package com.torrorex.photo.editor.visualedit.view.mend;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class MendMaskLayout extends RelativeLayout {
    Context context;
    MendHistory history;
    ImageView imageView;

    public MendMaskLayout(Context context, MendHistory history) {
        super(context);
        this.context = context;
        this.history = history;

        LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        imageView = new ImageView(this.context);
        addView(imageView, lp);
    }

    /**
     * The mask is also stored in history, so getMaskBitmap returns the bitmap shown here.
     */
    public void setMask(Bitmap bitmap) {
        // The view and the history hold the same Bitmap object with no copy made, so it must not
        // be recycled while either still uses it.
        imageView.setImageBitmap(bitmap);
        history.setSavedBitmap(bitmap);
    }
}
