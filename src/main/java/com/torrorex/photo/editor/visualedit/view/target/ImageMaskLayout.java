/*
 * Covers everything outside the fitted image with four black bars. On each layout it fits the
 * original bitmap's size into this view the same way TargetEditView does and centres the result.
 * It then stretches one bar over each margin, so the bars line up with the image that the edit
 * view draws underneath.
 */
package com.torrorex.photo.editor.visualedit.view.target;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class ImageMaskLayout extends RelativeLayout {

    int imageWidth;
    int imageHeight;
    
    int scaledWidth;
    int scaledHeight;
    
    int layoutWidth;
    int layoutHeight;
    
    int contentLeft, contentTop,contentRight,contentBottom;
    int offsetX, offsetY;
    
    float scale;
    View leftMask,rightMask,topMask,bottomMask;
    
    public ImageMaskLayout(Context context, TargetBitmaps state) {
        super(context);
        imageWidth = state.getOriginal().getWidth();
        imageHeight = state.getOriginal().getHeight();
        leftMask = new View(context);
        topMask = new View(context);
        rightMask = new View(context);
        bottomMask = new View(context);
        
        leftMask.setBackgroundColor(Color.BLACK);
        topMask.setBackgroundColor(Color.BLACK);
        rightMask.setBackgroundColor(Color.BLACK);
        bottomMask.setBackgroundColor(Color.BLACK);

        addView(leftMask);
        addView(topMask);
        addView(rightMask);
        addView(bottomMask);
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutWidth = getWidth();
        layoutHeight = getHeight();
        // The tighter side sets the scale. A 1080x1920 layout is narrower than a 4000x3000 image,
        // so scale is 1080/4000 = 0.27. That gives a 1080x810 image and offsetY (1920-810)/2 =
        // 555.
        if (layoutWidth / (float) layoutHeight > imageWidth / (float) imageHeight) {
            scale = (float) layoutHeight / imageHeight;
        } else {
            scale = (float) layoutWidth / imageWidth;
        }
        
        scaledWidth = (int) (imageWidth * scale);
        scaledHeight = (int) (imageHeight * scale);
        offsetX = (layoutWidth - scaledWidth) / 2;
        offsetY = (layoutHeight - scaledHeight) / 2;
        contentLeft = offsetX;
        contentTop = offsetY;
        contentRight = offsetX+scaledWidth;
        contentBottom = offsetY+scaledHeight;
        
        // Bars are matched by identity, not by index. Left and right span the full height, top and
        // bottom span the full width, and a bar on a side with no margin is laid out zero thick.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                break;
            }
            if(child==leftMask){
                leftMask.layout(0, 0, contentLeft, layoutHeight);
            }else if(child==topMask){
                topMask.layout(0, 0, layoutWidth, contentTop);
            }else if(child==rightMask){
                rightMask.layout(contentRight, 0, layoutWidth, layoutHeight);
            }else if(child==bottomMask){
                bottomMask.layout(0, contentBottom, layoutWidth, layoutHeight);
            }
        }
    }
}
