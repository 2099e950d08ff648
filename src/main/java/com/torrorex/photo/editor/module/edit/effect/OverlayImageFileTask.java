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
class OverlayImageFileTask extends EffectRenderer.RenderTask {
    private final Context context;
    private final Bitmap bitmap;
    private final String filePath;
    private final int type;
    private final boolean flipH;
    private final boolean flipV;
    private final int rotation;
    private final int transparency;
    private final int hue;

    OverlayImageFileTask(Context context, Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
                         int rotation, int transparency, int hue, EffectCallback callback) {
        super(callback);
        this.context = context;
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.type = type;
        this.flipH = flipH;
        this.flipV = flipV;
        this.rotation = rotation;
        this.transparency = transparency;
        this.hue = hue;
    }

    @Override
    Bitmap render() {
        Bitmap result = EffectRenderer.applyOverlayFile(context, bitmap, filePath, type, flipH, flipV, rotation,
                transparency, hue);
        return result != null ? result : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
