/*
 * Stacks the gradient edit view and the black mask overlay, both full size, over one shared model,
 * and passes tool settings either to the edit view or straight into the model. Colors and blend
 * mode go through the edit view so they re-render. Mode type and touch state are written into the
 * model, where the edit view reads them during gestures and RenderTask reads them when rendering.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import com.torrorex.photo.face.ImageMath;
import com.torrorex.photo.editor.util.DensityUtil;

public class DoubleColorLayout extends RelativeLayout {

    Context context;

    DoubleColorEditView editView;
    MaskOverlayLayout maskLayout;

    DoubleColorBitmaps model;

    public DoubleColorLayout(Context context, DoubleColorBitmaps model) {
        super(context);
        this.model = model;
        this.context = context;

        RelativeLayout.LayoutParams fParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        editView = new DoubleColorEditView(this.context, this.model);
        this.addView(editView, fParam);

        // Added after the edit view, so the black bars draw on top of it.
        maskLayout = new MaskOverlayLayout(this.context, this.model);
        this.addView(maskLayout, fParam);

        RelativeLayout.LayoutParams tParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this.context, 64.0F));
        tParam.addRule(ALIGN_PARENT_BOTTOM);

    }

    public void onInvertChanged(boolean invert){
        
    }

    public void setFuse(ImageMath.BlendMode fuse) {
        editView.setFuse(fuse);
    }

    public void setColor1(int color) {
        editView.setColor1(color);
    }

    public void setColor2(int color) {
        editView.setColor2(color);
    }

    public void setModel(int type) {
        // The same type again does nothing, so the current control isn't removed and rebuilt.
        if (model.mode != type) {
            model.mode = type;
            editView.setModel(type);
        }
    }

    public void setTouchType(int type) {
        // State 1 makes a pinch resize the focus radius instead of the shade for the circle and
        // mirror modes.
        model.state = type;
    }

    public Bitmap getBitmap() {
        return model.getPreview();
    }

}
