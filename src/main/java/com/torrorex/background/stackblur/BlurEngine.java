package com.torrorex.background.stackblur;

import android.graphics.Bitmap;

/*package*/interface BlurEngine {

    /**
     * Blurs a copy of the given image.
     *
     * @param original The {@link Bitmap} to blur.
     * @param radius   The radius to blur the {@link Bitmap}.
     * @return The blurred {@link Bitmap}.
     */
    public Bitmap blur(final Bitmap original, float radius);
}
