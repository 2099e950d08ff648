/*
 * A RenderTask that stores every overlay argument in final fields at construction, so one task
 * renders one fixed setup; render() is the single step it supplies to EffectRenderer.RenderTask.
 * OverlayImageFileTask reuses these same fields with blendMode null and swaps only render(), so
 * both kinds of task share one constructor path and one callback hand-off through super(callback).
 */
package com.torrorex.photo.editor.module.edit.effect;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.face.ImageMath;

/**
 * Lays an overlay picture (a texture) over a photo off the UI thread, as
 * EffectRenderer.applyOverlayFileBlend does it: the overlay (an asset when type is 0, a file
 * otherwise) turned by hue degrees, flipped, turned by rotation degrees, cropped to the photo's
 * shape and blended over it by the blend mode at alpha/255. Without an overlay the photo comes
 * back unchanged. The result goes to callback.onFinish on the UI thread.
 */
class OverlayImageFileBlendTask extends EffectRenderer.RenderTask {
    final Context context;
    final Bitmap bitmap;
    final String filePath;
    final int type;
    final boolean flipH;
    final boolean flipV;
    final int rotation;
    /** The overlay's strength: the blend's alpha (0..255), or the light mix's percent. */
    final int alpha;
    final int hue;
    final ImageMath.BlendMode blendMode;

    OverlayImageFileBlendTask(Context context, Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
                              int rotation, int alpha, int hue, ImageMath.BlendMode blendMode, EffectCallback callback) {
        super(callback);
        this.context = context;
        this.bitmap = bitmap;
        this.filePath = filePath;
        this.type = type;
        this.flipH = flipH;
        this.flipV = flipV;
        this.rotation = rotation;
        this.alpha = alpha;
        this.hue = hue;
        this.blendMode = blendMode;
    }

    @Override
    Bitmap render() {
        Bitmap result = EffectRenderer.applyOverlayFileBlend(context, bitmap, filePath, type, flipH, flipV, rotation,
                alpha, hue, blendMode);
        // When applyOverlayFileBlend returns null, a mutable ARGB_8888 copy is returned instead of
        // the source itself, so in that case the caller gets a separate bitmap and the source
        // bitmap is left as it was.
        return result != null ? result : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
