/*
 * Holds the bitmaps for one two-color edit: a private mutable copy of the source, a preview and a
 * result. It also carries public state, mode, lock and offset fields that no logic here reads or
 * changes.
 */
package com.torrorex.photo.editor.visualedit.view.doublecolor;

import android.graphics.Bitmap;

public class DoubleColorBitmaps {

    public static final int MODE_A = 0;
    public static final int MODE_B = 1;
    public static final int MODE_C = 2;
    public static final int MODE_D = 0;
    public static final int MODE_E = 1;
    public static final float DEFAULT_WIDTH = 200f;
    public static final float DEFAULT_HEIGHT = 200f;
    private Bitmap original; // 未加特效原图
    private Bitmap preview; // 预览图
    private Bitmap result;  // 最后的图片
    public int state = 1;

    float offsetX;
    float offsetY;

    public boolean locked;

    public int mode = 1;


    /**
     * A null or recycled source leaves original and preview null; otherwise each gets its own
     * mutable copy, so recycling the caller's bitmap leaves them intact.
     */
    public DoubleColorBitmaps(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            original = bitmap.copy(bitmap.getConfig(), true);
            preview = bitmap.copy(bitmap.getConfig(), true);
        }
    }

    public Bitmap getOriginal() {
        return original;
    }

    /**
     * Stores the given reference as is; no copy is made here.
     */
    public void setPreview(Bitmap bitmap) {
        preview = bitmap;
    }
    public Bitmap getPreview() {
        return preview;
    }
    public void setResult(Bitmap bitmap) {
        result = bitmap;
    }
    public Bitmap getResult() {
        return result;
    }

    // 预览图不在这里回收
    public void recycle() {
        // The isRecycled checks make a second call to recycle harmless.
        if (original != null && !original.isRecycled()) {
            original.recycle();
        }
        if (result != null && !result.isRecycled()) {
            result.recycle();
        }
    }
}
