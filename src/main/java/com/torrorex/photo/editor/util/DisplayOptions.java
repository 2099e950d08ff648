package com.torrorex.photo.editor.util;

import android.graphics.Bitmap;

import com.d.a.b.c_2;

public final class DisplayOptions {

	static c_2 circleOptions;
	static c_2 cornerOptions;
	static c_2 roundedOptions;
	static c_2 plainOptions;

	/**
	 * 获取圆角设置
	 */
	public static c_2 getRoundedOptions() {
		// Built on first call and cached in the static field, so later calls return the same
		// instance.
		if (roundedOptions == null) {
			roundedOptions = buildOptions(100 );
		}
		return roundedOptions;
	}

	/**
	 * 获取无设置
	 */
	public static c_2 getPlainOptions() {
		if (plainOptions == null) {
			plainOptions = buildOptions(0);
		}
		return plainOptions;
	}

	/**
	 * The cached variants differ only in the int passed here: 100 for rounded, 0 for plain.
	 */
	static c_2 buildOptions(int rounded) {
		c_2 options = new c_2.a_2().b(false)
				.a(new com.d.a.b.c.c(rounded)).a(Bitmap.Config.ARGB_8888)
				.a(com.d.a.b.a.d.IN_SAMPLE_INT).e(true).d();
		return options;
	}

}
