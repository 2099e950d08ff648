package com.torrorex.photo.editor.listener;

import android.graphics.Bitmap;

/**
 * What the crop views (CropMaskView, AnchorViewForCrop, crop.CropImageView, AnchorCropView) tell
 * the crop screen.
 */
public interface CropCallback {
    /**
     * An outline was closed (lasso) or an anchor point was added (polygon).
     */
    void onCropChanged();

    /**
     * A long press removed an anchor point.
     */
    void onPointRemoved();

    /**
     * The preview of the lasso crop is ready (null when it failed).
     */
    void onPreviewResult(Bitmap bitmap);

    /**
     * The crop along the outline is done (null when it failed).
     */
    void onCropResult(Bitmap bitmap);
}
