/*
 * Shows a bitmap and lets callers swap the display for a resized copy; getAfterBitmap returns that
 * copy, or the original if none was made.
 */
package com.torrorex.photo.editor.ui.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrorex.photo.editor.ResourceIds;

/**
 * 抠图时调整大小的视图
 */
public class ChangeCropView extends LinearLayout {
	Bitmap sourceBitmap;
	Bitmap resultBitmap;

	ImageView imageView;

	public ChangeCropView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(ResourceIds.LayoutId.edit_public_change_crop, this);
		imageView = (ImageView) findViewById(ResourceIds.Id.iv_image);
	}

	/**
	 * 设置源位图
	 */
	public void setSourceBitmap(Bitmap sourceBitmap) {
		this.sourceBitmap = sourceBitmap;
		imageView.setImageBitmap(sourceBitmap);
	}

	public void setScaledSize(int width, int height) {
		// Scaling always starts from the source, so repeated resizes do not compound; filter false
		// samples the nearest pixel.
		resultBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
		imageView.setImageBitmap(resultBitmap);
	}

	/**
	 * Reports the source size, not the last scaled size.
	 */
	public int getChangeWidth() {
		return sourceBitmap.getWidth();
	}

	public int getChangeHeight() {
		return sourceBitmap.getHeight();
	}

	/**
	 * 得到改变后的位图
	 */
	public Bitmap getAfterBitmap() {
		return resultBitmap == null ? sourceBitmap : resultBitmap;
	}

}
