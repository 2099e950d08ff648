/*
 * Inflates a layout holding an image view and a touch overlay; setup shows the bitmap, calls the
 * overlay's init, and keeps the callback and mode in fields.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torrorex.photo.editor.ResourceIds;
import com.torrorex.photo.editor.listener.CropCallback;

/**
 * 
 * <p>抠图控制视图</p>
 *
 */
public class TouchCropView extends RelativeLayout {
    /**
     * 预览视图中显示的位图
     */
	private ImageView imageView;
    /**
     * 触摸选取的视图
     */
    private TouchViewForCrop touchView;
    /**
     * 回调
     */
    CropCallback callback;
    /**
     * 选取模式
     */
    int mode;
    
    public TouchCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root puts the layout's children directly inside this view, so
        // both lookups below need the layout to define these ids.
        LayoutInflater.from(context).inflate(ResourceIds.LayoutId.edit_public_touch_crop, this);
        imageView = (ImageView) findViewById(ResourceIds.Id.iv_touch);
        touchView = (TouchViewForCrop) findViewById(ResourceIds.Id.touch_view);
    }

    /**
     * 设置
     */
    public void setup(Bitmap bitmap, CropCallback callback, int mode) {
        imageView.setImageBitmap(bitmap);
        touchView.init();
        this.callback = callback;
        this.mode = mode;
    }
}
