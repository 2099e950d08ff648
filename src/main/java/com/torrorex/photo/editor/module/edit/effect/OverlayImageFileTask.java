package com.torrorex.photo.editor.module.edit.effect;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.editor.module.senior.listener.EffectCallback;
import com.torrorex.photo.face.ImageMath;

/**
 * Lays a light overlay (snow, flare) over a photo: as OverlayImageFileBlendTask, in screen mode
 * (the dark of the overlay leaves the photo, the light brightens it), at transparency percent
 * (0..100) and with the overlay's colours turned by hue degrees.
 */
class OverlayImageFileTask extends OverlayImageFileBlendTask {

    OverlayImageFileTask(Context context, Bitmap bitmap, String filePath, int type, boolean flipH, boolean flipV,
                         int rotation, int transparency, int hue, EffectCallback callback) {
        super(context, bitmap, filePath, type, flipH, flipV, rotation,
                Math.max(0, Math.min(100, transparency)) * 255 / 100, hue, ImageMath.BlendMode.ScreenS, callback);
    }
}
