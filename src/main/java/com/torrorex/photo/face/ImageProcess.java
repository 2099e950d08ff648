package com.torrorex.photo.face;

import android.content.Context;

public class ImageProcess {
    private static boolean loaded = false;

    private static native void GuassBlur(int[] pix, int width, int height, int radius, float sigma);

    /**
     * Gaussian Blur image. 高斯模糊图像
     *
     * @param imgStuffDst   输入输出图像
     * @param w             图像的宽
     * @param h             图像的高
     */
    public static void gaussBlur(int[] imgStuffDst, int w, int h, int szStuffughter, float sigmaX) {
        // Works in place on imgStuffDst; radius and sigma go to native unchanged.
        GuassBlur(imgStuffDst, w, h, szStuffughter, sigmaX);
    }

    private static native void skinimage(int[] pix, int width, int height, int m, int s, int nSkinWindow);

    /**
     * skin image. 进行皮肤检测
     *
     * @param imgStuffDst    输入图像
     * @param w              图像的宽
     * @param h              图像的高
     */
    public static void skinImage(int[] imgStuffDst, int w, int h, int m, int s, int nSkinWindow) {
        skinimage(imgStuffDst, w, h, m, s, nSkinWindow);
    }

    public static void init(Context context) {
        // ImageProcessex is initialised before the skin-image library is loaded; loaded records
        // only the loader's result.
        ImageProcessex.initialize(context);
        loaded = NativeLibLoader.loadSkinImage(context);
    }

}
