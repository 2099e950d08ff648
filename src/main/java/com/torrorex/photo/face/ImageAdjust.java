package com.torrorex.photo.face;

import android.content.Context;

/**
 * The adjust half of the photo library. Its filters run in Java here, so starting it only makes
 * sure the shared library loader has been run, as the other image classes do.
 */
public class ImageAdjust {

    public static void init(Context context) {
        NativeLibLoader.loadPhotoCv(context);
    }
}
