/*
 * Covers the parts of the view outside the fitted image with four black views. onLayout repeats
 * the fit-inside scale used by the canvas, then sizes each mask to fill one band between the image
 * rectangle and the view edge.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * blur 帧布局
 */
public class BlurFrameLayout extends RelativeLayout {
    // 图片区域外的遮挡

    View leftMask;
    View topMask;
    View rightMask;
    View bottomMask;
    int imageWidth, imageHeight;
    int viewWidth, viewHeight;

    float scale;
    int fitWidth, fitHeight;
    int offsetX, offsetY;
    int fitLeft, fitTop, fitRight, fitBottom;

    public BlurFrameLayout(Context context, BlendBitmapState source) {
        super(context);
        imageWidth = source.getSource().getWidth();
        imageHeight = source.getSource().getHeight();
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

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Example: a 1080x1920 view with a 4000x3000 image gives scale 0.27 and a 1080x810 image
        // at y 555. The left and right masks are then zero wide, the top one covers 0..555 and the
        // bottom one 1365..1920.
        if ((float) viewWidth / viewHeight > (float) imageWidth / imageHeight) {
            scale = (float) viewHeight / imageHeight;
        } else {
            scale = (float) viewWidth / imageWidth;
        }

        fitWidth = (int) (imageWidth * scale);
        fitHeight = (int) (imageHeight * scale);
        offsetX = (viewWidth - fitWidth) / 2;
        offsetY = (viewHeight - fitHeight) / 2;
        fitLeft = offsetX;
        fitTop = offsetY;
        fitRight = offsetX + fitWidth;
        fitBottom = offsetY + fitHeight;

        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            if (view == null) {
                break;
            }
            // The top and bottom masks span the full width and the left and right ones the full
            // height, so the corners are covered twice.
            if (view == leftMask) {
                leftMask.layout(0, 0, fitLeft, viewHeight);
            } else if (view == topMask) {
                topMask.layout(0, 0, viewWidth, fitTop);
            } else if (view == rightMask) {
                rightMask.layout(fitRight, 0, viewWidth, viewHeight);
            } else if (view == bottomMask) {
                bottomMask.layout(0, fitBottom, viewWidth, viewHeight);
            }
        }
    }
}
