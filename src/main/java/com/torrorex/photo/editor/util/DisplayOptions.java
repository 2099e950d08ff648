/*
 * Supplies Universal Image Loader display options, creating each variant on first request and
 * reusing it afterwards; both variants come from buildOptions and differ only in corner radius.
 */
package com.torrorex.photo.editor.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public final class DisplayOptions {

	static DisplayImageOptions circleOptions;
	static DisplayImageOptions cornerOptions;
	static DisplayImageOptions roundedOptions;
	static DisplayImageOptions plainOptions;

	/**
	 * 获取圆角设置
	 */
	public static DisplayImageOptions getRoundedOptions() {
		if (roundedOptions == null) {
			roundedOptions = buildOptions(100 );
		}
		return roundedOptions;
	}

	/**
	 * 获取无设置
	 */
	public static DisplayImageOptions getPlainOptions() {
		if (plainOptions == null) {
			plainOptions = buildOptions(0);
		}
		return plainOptions;
	}

	/**
	 * The options skip the memory cache, decode to ARGB_8888, downsample by an integer factor,
	 * honour EXIF orientation and draw through RoundedBitmapDisplayer with the given radius, where
	 * 0 means square corners.
	 */
	static DisplayImageOptions buildOptions(int rounded) {
		DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(false)
				.displayer(new RoundedBitmapDisplayer(rounded)).bitmapConfig(Bitmap.Config.ARGB_8888)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).considerExifParams(true).build();
		return options;
	}

}
