/*
 * Stacks the edit view, the black mask and a 64dp tool bar pinned to the bottom, all sharing one
 * TargetBitmaps state. Adjustment setters pass straight to the edit view, which queues a render.
 * Shape and touch-type changes are written into the shared state. Tool bar events return here
 * through TargetEventListener.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.util.DensityUtil;

public class TargetContainerView extends RelativeLayout{
    TargetEditView targetView;
    ImageMaskLayout maskView;
    SpecifyBlurView blurView;
    
    Context context;
    TargetBitmaps state;
    public TargetContainerView(Context context, TargetBitmaps state) {
        super(context);
        this.state = state;
        this.context = context;
        // Children added later draw on top, so the mask covers the edit view and the tool bar sits
        // above both.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        targetView = new TargetEditView(context,state);
        addView(targetView,params);
        
        maskView = new ImageMaskLayout(context,state);
        addView(maskView,params);
        
        params = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 64f));
        blurView = new SpecifyBlurView(context, new TargetEventListener(this));
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(blurView,params);
    }
    
    public Bitmap getBitmap(){
        return state.getPreview();
    }
    
    public void setBlurVisible(boolean visible){
        blurView.setVisibility(visible?View.VISIBLE:View.GONE);
    }
 
    /**
	 * 设置亮度
	 * 
	 * @param exposure
	 */
	public void setExposure(int exposure) {
		targetView.setExposure(exposure);
	}
	
	/**
	 * 设置对比度
	 * 
	 * @param contrast
	 */
	public void setContrast(int contrast) {
		targetView.setContrast(contrast);
	}
	
	/**
	 * 设置饱和度
	 * 
	 * @param saturation
	 */
	public void setSaturation(int saturation) {
		targetView.setSaturation(saturation);
	}

	/**
	 * 设置色相
	 * 
	 * @param hue
	 */
	public void setHue(int hue) {
		targetView.setHue(hue);
	}

	/**
	 * 设置模式
	 * 
	 * @param model
	 */
    public void setModel(int model){
        // state.shape selects the blend settings in renders and the pinch rule in the edit view;
        // an unchanged value skips rebuilding the target.
        if (state.shape != model) {
            state.shape = model;
			targetView.setModel(model);
		}
    }
    
    public void setTouchType(int type){
        // A value of 1 makes pinches change the feather instead of the radius for the circle and
        // mirror shapes.
        state.mode = type;
    } 
}
