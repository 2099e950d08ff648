/*
 * Reuses the blend task's fields but renders through applyOverlayFile, which takes no blend mode;
 * the transparency percent is kept in the inherited alpha field.
 */
package com.torrorex.photo.editor.module.edit.effect;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.senior.listener.EffectCallback;

/**
 * Lays a light overlay (snow, flare) over a photo off the UI thread, as
 * EffectRenderer.applyOverlayFile does it: the overlay turned by hue degrees, flipped and turned,
 * cropped to the photo's shape and mixed in at transparency percent (0..100). Without an overlay
 * the photo comes back unchanged. The result goes to callback.onFinish on the UI thread.
 */
class OverlayImageFileTask extends OverlayImageFileBlendTask {

    OverlayImageFileTask(Context context, Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
                         int rotation, int transparency, int hue, EffectCallback callback) {
        // blendMode is passed as null because this render() never reads it; alpha here holds a
        // 0..100 percent, not a 0..255 alpha.
        super(context, bitmap, filePath, type, flipH, flipV, rotation, transparency, hue, null, callback);
    }

    @Override
    Bitmap render() {
        Bitmap result = EffectRenderer.applyOverlayFile(context, bitmap, filePath, type, flipH, flipV, rotation,
                alpha, hue);
        // Same fallback as the parent: a null result yields a mutable ARGB_8888 copy of the photo.
        return result != null ? result : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
