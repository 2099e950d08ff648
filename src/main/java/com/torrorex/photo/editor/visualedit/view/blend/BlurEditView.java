/*
 * Stacks the blur canvas, a black letterbox mask and a 64 dp tool panel at the bottom, and routes
 * panel and outside calls into the shared BlendBitmapState and the canvas. Both full-size children
 * get the same state, so they fit the image the same way.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.util.DensityUtil;

/**
 * 焦点
 */
public class BlurEditView extends RelativeLayout {
    // 基本属性
    BlendBitmapState source;
    Context context;
    BlurCanvasView blurView;
    BlurFrameLayout overlay;
    BlurToolPanel toolPanel;


    public BlurEditView(Context context, BlendBitmapState bitmap) {
        super(context);

        source = bitmap;
        this.context = context;

        RelativeLayout.LayoutParams laFf = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        blurView = new BlurCanvasView(this.context, source);
        addView(blurView, laFf);
        overlay = new BlurFrameLayout(this.context, source);
        addView(overlay, laFf);
        RelativeLayout.LayoutParams laMf = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(this.context, 64.0F));
        toolPanel = new BlurToolPanel(this.context, new BlurToolListener(this));
        laMf.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(toolPanel, laMf);

    }

    /**
     * 设置功率
     *
     * @param power 功率
     */
    public void setPower(int power) {
        blurView.setPower(power);
    }

    /**
     * 设置模式
     *
     * @param mode 模式
     */
    public void setModel(int mode) {
        // The mode is saved in the shared state before the canvas switches overlays, since
        // rendering and pinching read source.mode; repeating the current mode does nothing.
        if (source.mode != mode) {
            source.mode = mode;
            blurView.setModel(mode);
        }

    }

    public void setTouchType(int alpha) {
        // Only stored here; the next pinch reads it to choose between feather and radius.
        source.alpha = alpha;
    }

    public Bitmap getBitmap() {
        return source.getResult();
    }

    /**
     * set tool visible
     *
     * @param isVisibility boolean
     */
    public void setToolVisible(boolean isVisibility) {
        toolPanel.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }
}
