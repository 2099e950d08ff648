// Stand-in for the WeChat SDK's helper (com.tencent.mm.sdk.platformtools.Util): turns a thumbnail
// into the bytes a message carries.
package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
    /**
     * The bitmap as PNG bytes; recycles it when needRecycle is set. Null for a null bitmap.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
