package com.torrorex.photo.image;

import android.content.Context;

/**
 * The OpenCV-backed variants of some ImageProcessex filters (auto levels, guided filter, CLAHE),
 * native code in libphotocv. OpenCV is not part of this build: isAvailable stays false, so
 * ImageProcessex runs its own Java implementations of these filters instead.
 */
public class ImageCvProcess {
    public static boolean isAvailable = false;

    public static void init(Context context) {
        isAvailable = false;
    }

    public static native void autoLevel(int[] pixels, int width, int height, int threshold);

    public static native void autoLevelMode3(int[] pixels, int width, int height, int threshold);

    public static native void autoLevelMode4(int[] pixels, int width, int height, int threshold);

    public static native void guidedFilter(int[] pixels, int width, int height, int mode, int radius, float percent);

    public static native void clahe(int[] pixels, int width, int height, int clipLimit, int tileWidth, int tileHeight);
}
