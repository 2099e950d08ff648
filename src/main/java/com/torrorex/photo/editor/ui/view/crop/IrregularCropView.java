/*
 * Combines a CropImageView that performs the cut, a CropMaskView on which the user draws a loop,
 * and a preview image. preview and save hand the mask's Path to the crop view, whose task later
 * cuts the image along it and reports through the callback set in setup. hidePreview clears the
 * mask for a new loop and hides the preview.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.CropCallback;

/**
 * 不规则抠图视图
 */
public class IrregularCropView extends RelativeLayout {
    /**
     * 执行抠图的图片视图
     */
    private CropImageView cropImageView;
    /**
     * 手绘路径的遮罩视图
     */
    private CropMaskView maskView;
    /**
     * 预览视图
     */
    private ImageView previewView;

    public IrregularCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.edit_public_irregular_crop, this);
        cropImageView = (CropImageView) findViewById(ResourceIds.Id.iv_crop);
        maskView = (CropMaskView) findViewById(ResourceIds.Id.iv_mask);
        previewView = (ImageView) findViewById(ResourceIds.Id.iv_preview);
    }

    /**
     * 设置
     */
    public void setup(Bitmap bitmap, CropCallback callback,int bgColor, int borderColor, int outSideColor, boolean dashLine) {
        cropImageView.setImageBitmap(bitmap);
        cropImageView.setOnSaveCompleteListener(callback);
        cropImageView.setOutSide(outSideColor);
        // bgColor becomes the mask's stroke width and borderColor its color.
        maskView.configure(bgColor, borderColor, dashLine, callback);
    }

    public void preview() {
        // The mask's own Path instance is handed over, so the task cuts along the loop as it is
        // when the background work runs.
        cropImageView.previewCrop(maskView.getPath());
    }

    public void showPreview(Bitmap bitmap) {
        previewView.setImageBitmap(bitmap);
        previewView.setVisibility(View.VISIBLE);
    }

    public Path getPath() {
        return maskView.getPath();
    }

    public void save() {
        cropImageView.saveCrop(maskView.getPath());
    }

    public void hidePreview() {
        maskView.clearPath();
        // GONE also frees the preview's layout space.
        previewView.setVisibility(View.GONE);
    }
}
