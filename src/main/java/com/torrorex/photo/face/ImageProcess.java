package com.torrorex.photo.face;

import android.content.Context;

import com.torrorex.photo.image.PixelMath;

public class ImageProcess {
    private static boolean loaded = false;

    // Gaussian blur in place; sigma 0 or less takes it from the radius (radius / 3).
    private static void GuassBlur(int[] pix, int width, int height, int radius, float sigma) {
        PixelMath.gaussianBlur(pix, width, height, sigma > 0 ? sigma : Math.max(1, radius) / 3f);
    }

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

    // Skin work on skin-coloured pixels (weighted by a softened skin mask): m 0 writes the mask
    // itself as grey; any other m smooths the skin with an edge-keeping blur over nSkinWindow
    // pixels (none for 0) and lightens it by s, s / (s + 40) of the way to white.
    private static void skinimage(int[] pix, int width, int height, int m, int s, int nSkinWindow) {
        int[] skin = new int[pix.length];
        for (int i = 0; i < pix.length; i++) {
            skin[i] = Attr.isSkin(pix[i]) ? 255 : 0;
        }
        PixelMath.boxBlurChannel(skin, width, height, Math.max(1, nSkinWindow / 2));
        if (m == 0) {
            for (int i = 0; i < pix.length; i++) {
                pix[i] = (pix[i] & 0xff000000) | skin[i] << 16 | skin[i] << 8 | skin[i];
            }
            return;
        }
        int[] soft = pix.clone();
        if (nSkinWindow > 0) {
            PixelMath.surfaceBlur(soft, width, height, nSkinWindow, 24);
        }
        float lift = Math.max(0, s) / (Math.max(0, s) + 40f);
        for (int i = 0; i < pix.length; i++) {
            float t = skin[i] / 255f;
            int a = pix[i], b = soft[i];
            float white = lift * t;
            pix[i] = (a & 0xff000000) | PixelMath.mix(PixelMath.mix((a >> 16) & 0xff, (b >> 16) & 0xff, t), 255, white) << 16
                    | PixelMath.mix(PixelMath.mix((a >> 8) & 0xff, (b >> 8) & 0xff, t), 255, white) << 8
                    | PixelMath.mix(PixelMath.mix(a & 0xff, b & 0xff, t), 255, white);
        }
    }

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
