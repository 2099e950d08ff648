/*
 * Uses GPUImageSketchFilter with the library's default settings under this app's effect name;
 * nothing is overridden.
 */
package com.torrorex.photo.editor.render.filter;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * Quick sketch: GPUImage's sketch filter (grey, then the Sobel edges drawn dark on white).
 */
public class TextureEffect extends GPUImageSketchFilter {

    public TextureEffect(Context context) {
        super();
    }
}
