/*
 * Covers everything outside the fit-centered image with four black bars. It uses the same
 * fit-center computation as DoubleColorEditView, so the bars meet the image edges exactly. Image
 * size is read once from the model's original bitmap; view size and bar bounds are recomputed on
 * each layout pass, so a resize moves the bars.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class MaskOverlayLayout extends RelativeLayout {

    View maskLeftView;
    View maskTopView;
    View maskRightView;
    View maskBottomView;

    int imageWidth;
    int imageHeight;
    int viewWidth;
    int viewHeight;

    float scale;

    int scaledWidth;
    int scaledHeight;
    int offsetX;
    int offsetY;

    int contentLeft;
    int contentTop;
    int contentRight;
    int contentBottom;

    public MaskOverlayLayout(Context context, DoubleColorBitmaps model) {
        super(context);
        imageWidth = model.getOriginal().getWidth();
        imageHeight = model.getOriginal().getHeight();

        maskLeftView = new View(context);
        maskTopView = new View(context);
        maskRightView = new View(context);
        maskBottomView = new View(context);

        maskLeftView.setBackgroundColor(0xFF000000);
        maskTopView.setBackgroundColor(0xFF000000);
        maskRightView.setBackgroundColor(0xFF000000);
        maskBottomView.setBackgroundColor(0xFF000000);

        addView(maskLeftView);
        addView(maskTopView);
        addView(maskRightView);
        addView(maskBottomView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        viewWidth = getWidth();
        viewHeight = getHeight();

        // Example: a 1080x1920 view and a 4000x3000 image give scale 0.27 and content rows
        // 555..1365. The left and right bars get zero width, the top bar covers 0..555 and the
        // bottom bar 1365..1920.
        if ((float) viewWidth / viewHeight > (float) imageWidth / imageHeight) {
            scale = (float) viewHeight / imageHeight;
        } else {
            scale = (float) viewWidth / imageWidth;
        }

        scaledWidth = (int) (imageWidth * scale);
        scaledHeight = (int) (imageHeight * scale);
        offsetX = (viewWidth - scaledWidth) / 2;
        offsetY = (viewHeight - scaledHeight) / 2;

        contentLeft = offsetX;
        contentTop = offsetY;
        contentRight = offsetX + scaledWidth;
        contentBottom = offsetY + scaledHeight;

        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child == null) {
                break;
            }
            // Top and bottom bars span the full width and the side bars the full height, so the
            // corners are covered twice rather than left open.
            if (child == maskLeftView) {
                maskLeftView.layout(0, 0, contentLeft, viewHeight);
            } else if (child == maskTopView) {
                maskTopView.layout(0, 0, viewWidth, contentTop);
            } else if (child == maskRightView) {
                maskRightView.layout(contentRight, 0, viewWidth, viewHeight);
            } else if (child == maskBottomView) {
                maskBottomView.layout(0, contentBottom, viewWidth, viewHeight);
            }
        }
    }

}
