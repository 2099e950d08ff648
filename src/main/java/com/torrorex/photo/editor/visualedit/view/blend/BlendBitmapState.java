/*
 * Holds the bitmaps for one blend edit: the source, a working result that starts as a mutable copy
 * of the source, and an optional mask. It also carries an offset, a modified flag, a mode and an
 * alpha value, and recycle() releases all three bitmaps together.
 */
package com.torrorex.photo.editor.visualedit.view.blend;

import android.graphics.Bitmap;

import com.ralralia.photo.utils.BitmapRecycler;

public class BlendBitmapState {

    float positionX;
    float positionY;

    // 源图
    private Bitmap source;
    // 结果
    private Bitmap result;

    // 图形
    private Bitmap mask;

    public BlendBitmapState(Bitmap source) {
        this.source = source;
        // Copying gives the result its own mutable bitmap, in the source's pixel config, so
        // drawing into the result leaves the source's pixels untouched.
        result = source.copy(source.getConfig(), true);
    }

    public Bitmap getSource() {
        return source;
    }

    public void setResult(Bitmap result) {
        this.result = result;
    }

    public Bitmap getResult() {
        return result;
    }

    public void setMask(Bitmap mask) {
        this.mask = mask;
    }

    public Bitmap getMask() {
        return mask;
    }

    public void recycle() {
        BitmapRecycler.recycle(source);
        BitmapRecycler.recycle(result);
        BitmapRecycler.recycle(mask);
    }

    /**
     * 是否有修改
     */
    public boolean modified;

    /**
     * 模式 蒙版，线性，镜像
     */
    public int mode = 0;

    public int alpha = 1;

    // 水平、垂直 两种模式
    public static final int TYPE_HORIZONTAL = 0;
    public static final int TYPE_VERTICAL = 1;

    // 蒙版
    public static final int SHAPE_CIRCLE = 0;
    // 线性
    public static final int SHAPE_LINEAR = 1;
    // 镜像
    public static final int SHAPE_MIRROR = 2;
}
