/*
 * Gives GPUImageToonFilter an edge threshold of 0.2 and 8 quantization levels; a lower threshold
 * turns more edges into outlines.
 */
package com.torrorex.photo.editor.render.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

/**
 * Crayon: GPUImage's toon filter (colours reduced to a few levels, dark outlines on the edges).
 */
public class ToneEffect extends GPUImageToonFilter {

    public ToneEffect(Context context) {
        super(0.2f, 8f);
    }
}
