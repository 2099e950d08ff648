/*
 * Blurs a bitmap, using the platform RenderScript Gaussian blur intrinsic on API 18 and later and
 * ImageProcess's pixel-array Gaussian blur on older versions. The two paths differ in ownership:
 * the RenderScript path overwrites the passed bitmap and returns that same object, while the
 * fallback returns a new ARGB_8888 bitmap and leaves the input unchanged.
 */
package com.torrorex.photo.mirror.template;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.torrorex.photo.face.ImageProcess;

public class BlurUtils {
    public static Bitmap blur(Context context, Bitmap bitmap) {
        Bitmap res;
        // API 18 is the same level the TargetApi annotation on blurRenderScript declares.
        if (Build.VERSION.SDK_INT >= 18) {
            res = BlurUtils.blurRenderScript(context, bitmap);
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // A stride equal to width packs the rows back to back, so pixel (x, y) sits at index y
            // * width + x.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            ImageProcess.init(context);
            ImageProcess.gaussBlur(pixels, width, height, width * 4, 4.0F);
            res = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
        return res;
    }

    /**
     * Reads a copy of bmp and writes into an Allocation on bmp, so the result overwrites bmp's pixels.
     * ScriptIntrinsicBlur accepts radii above 0 up to 25.
     */
    @TargetApi(18)
    public static Bitmap blurRenderScript(Context context, Bitmap bmp) {
        Bitmap smallBitmap = bmp;
        long startTime = System.currentTimeMillis(); //获取开始时间

        long endTime;
        //创建RenderScript
        RenderScript renderScript = RenderScript.create(context);
        //创建要处理的Allocation
        Allocation input = Allocation.createFromBitmap(renderScript, smallBitmap.copy(smallBitmap.getConfig(), false));
        Allocation output = Allocation.createFromBitmap(renderScript, smallBitmap);

        //创建RenderScript内置的高斯模糊RenderScript
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, input.getElement());
        //设置输入的Allocation
        scriptIntrinsicBlur.setInput(input);
        //设置模糊半径
        scriptIntrinsicBlur.setRadius(22);
        //执行RenderScript
        scriptIntrinsicBlur.forEach(output);
        //将结果拷贝回bitmap
        output.copyTo(smallBitmap);

        //释放RenderScript
        renderScript.destroy();

        endTime = System.currentTimeMillis(); //获取结束时间
        // Timing is logged only; it has no effect on the returned bitmap.
        Log.d("demo3", "cost " + (endTime - startTime) + "ms");

        return smallBitmap;
    }
}
