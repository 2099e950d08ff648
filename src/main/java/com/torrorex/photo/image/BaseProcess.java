/*
 * Blends, cuts out and caches images held in Android Bitmaps. Blends run on RenderScript kernels
 * on API 19 and up, and otherwise, or for modes without a kernel, in per-pixel Java loops in
 * BlendImage that call PixelMath; the cutting methods weight pixels by a blurred mask. The
 * RenderScript context, the compiled script and two allocations are static and shared, created
 * lazily from the Context stored by init, so init must run before any RenderScript path or guarded
 * blend, and release drops them for recreation. The cache writes one file per index into the app's
 * files directory.
 */
package com.torrorex.photo.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.RenderScript;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import com.torrorex.photo.face.NativeLibLoader;
import com.torrorex.photo.image.rs.ScriptC_bp_blend;
import com.ralralia.app.R;

/**
 *  底层处理方法统一管理
 */
public class BaseProcess {
    /**
     * Blend mode.
     */
    public static enum BlendMode {
        /**
         * Ordinals are the mode numbers passed to BlendImage and PixelMath.blendPixel (Normal 0,
         * Multiply 3, Luminosity 27), so adding or reordering constants changes which blend the
         * Java path runs.
         */
        Normal, //正常
        Disslove, //溶解
        Darken, //变暗
        Multiply, //正片叠底
        ColorBurn, //颜色加深
        LinearBurn, //线性加深
        Lighten, //变亮
        ScreenS, //滤色
        ColorDodge, //颜色减淡
        LinearDodge, //线性减淡
        Overlay, //叠加
        SoftLight, //柔光
        HardLight, //强光
        VividLight, //亮色
        LinearLight, //线性光
        PinLight, //点光
        HardMix, //实色混合
        Difference, //差值
        Exclusion, //排除
        Subtract, //减法
        Divide,//分割
        Average,//平均
        LightColor,//明度颜色
        DeepColor,//深度颜色
        Hue,//色相
        Saturation,//饱和度
        Color,//颜色
        Luminosity// 流明
    }

    /**
     * Compiled once by blendExColor and reused; blendWithRenderScript builds its own script on
     * each call.
     */
    private static ScriptC_bp_blend blendScript;
    /**
     * Set by init and never cleared, not even by release.
     */
    private static boolean initialized = false;
    private static RenderScript renderScript = null;
    /**
     * Cached copies of the last blend and target bitmaps; sourceAllocation also receives the
     * kernels' output before it is copied back.
     */
    private static Allocation maskAllocation = null;
    private static Allocation sourceAllocation = null;
    /**
     * Needed to create the RenderScript context and to load the script resource; stays null until
     * init runs.
     */
    private static Context context = null;

    // The native blends return -100 when init() has not been called.
    public static int blendGram(Bitmap target, Bitmap blend, int model) {
        if (!isInitialized()) {
            return -100;
        }
        return BlendGram(target, blend, model);
    }

    public static int blendSimple(Bitmap img, int rNumber, int gNumber, int bNumber) {
        if (!isInitialized()) {
            return -100;
        }
        return BlendSimp(img, rNumber, gNumber, bNumber);
    }

    public static int blendAlpha(Bitmap target, Bitmap blend, int model, int alpha) {
        if (!isInitialized()) {
            return -100;
        }
        return BlendAlpha(target, blend, model, alpha);
    }

    public static int blendImage(Bitmap target, Bitmap blend, int model, int alpha) {
        if (!isInitialized()) {
            return -100;
        }
        int retCode = 0;
        try {
            retCode = BlendImage(target, blend, model, alpha);
        } catch (UnsatisfiedLinkError lError) {
            lError.printStackTrace();
        }
        return retCode;
    }

    // Uses RenderScript where supported, else the native blend with the mode's ordinal.
    public static int blendWithOpacity(Bitmap target, Bitmap blend, int model, BlendMode opacity) {
        // Both conditions must hold: with model 255 or more on API 19+, RenderScript runs with
        // model as its opacity; otherwise model becomes BlendImage's opacity, clamped to 0..255,
        // and opacity's ordinal the mode, e.g. model 128 with Multiply blends mode 3 at about half
        // strength.
        if (isRenderScriptSupported() && model >= 255) {
            return blendWithRenderScript(target, blend, opacity, model);
        } else {
            return blendImage(target, blend, model, opacity.ordinal());
        }
    }

    public static int blendWithRenderScript(Bitmap target, Bitmap blend, BlendMode model, int opacity) {

        // Created on first use from the stored context and then shared with blendExColor.
        if (renderScript == null) {
            renderScript = RenderScript.create(context);
        }

        // Fresh allocations and a fresh script on every call, unlike blendExColor's cached ones.
        Allocation mInPixelsAllocation = Allocation.createFromBitmap(renderScript, target);
        Allocation mInValuesAllocation = Allocation.createFromBitmap(renderScript, blend);

        ScriptC_bp_blend blendXferScript = new ScriptC_bp_blend(renderScript, context.getResources(), R.raw.bp_blend);
        // The kernels see the blend both as the gMask global and as their second allocation.
        blendXferScript.set_gMask(mInValuesAllocation);

        switch (model) {
            case Normal:
                // forEach takes input then output, so each kernel reads target's pixels and writes
                // into the blend allocation.
                blendXferScript.forEach_normalA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Darken:
                blendXferScript.forEach_darkenA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Multiply:
                blendXferScript.forEach_multiplyA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case ColorBurn:
                blendXferScript.forEach_colorburnA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Lighten:
                blendXferScript.forEach_lightenA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case ScreenS:
                blendXferScript.forEach_screenA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Overlay:
                blendXferScript.forEach_overlayA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case SoftLight:
                blendXferScript.forEach_softA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case HardLight:
                blendXferScript.forEach_hardA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Difference:
                blendXferScript.forEach_diffA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Average:
                blendXferScript.forEach_averageA(mInPixelsAllocation, mInValuesAllocation);
                break;
            case Color:
                blendXferScript.forEach_colorA(mInPixelsAllocation, mInValuesAllocation);
                break;
            default:
                // Modes without a kernel here run the Java blend with opacity as strength and the
                // mode's ordinal, e.g. Hue as mode 24.
                return blendImage(target, blend, opacity, model.ordinal());
        }

        // The result sits in the blend allocation, so that one, not the target allocation, is
        // copied back into target.
        mInValuesAllocation.copyTo(target);
        return 0;
    }

    public static int blend(Bitmap target, Bitmap blend, BlendMode model) {
        // On API 19+ the cached RenderScript path runs without the mask-alpha pass; below that the
        // Java blend runs at full opacity 255.
        if (isRenderScriptSupported()) {
            return blendExColor(target, blend, model, false);
        } else {
            return blendImage(target, blend, 255, model.ordinal());
        }
    }

    private static boolean isRenderScriptSupported() {
        // True from API 19 on.
        return (Build.VERSION.SDK_INT > 18);
    }

    /**
     * Synchronized on the class like cutImageEx, blendExColor and cacheBitmap, so none of these
     * run at the same time; mkIndex becomes CutImage's softening radius.
     */
    public synchronized static int cutImage(Bitmap target, Bitmap mask, int mkIndex) {
        return CutImage(target, mask, mkIndex);
    }

    public synchronized static int cutImageEx(Bitmap target, Bitmap mask, Bitmap blend, int alpha, int mkIndex) {
        // alpha becomes CutImageEx's softening radius and mkIndex its ex, the blend strength.
        return CutImageEx(target, mask, blend, alpha, mkIndex);
    }

    // Reuses the cached allocations and script; falls back to the native blend on any failure.
    public synchronized static int blendExColor(Bitmap target, Bitmap blend, BlendMode model, boolean colored) {
        // Below API 19, and for Disslove, which has no kernel, the Java blend runs at full opacity
        // before any RenderScript object is made.
        if (!isRenderScriptSupported()) {
            return blendImage(target, blend, 255, model.ordinal());
        }

        if (model == BlendMode.Disslove) {
            return blendImage(target, blend, 255, model.ordinal());
        }

        try {
            if (renderScript == null) {
                renderScript = RenderScript.create(context);
            }

            // Compiled once and kept until release.
            if (blendScript == null) {
                blendScript = new ScriptC_bp_blend(renderScript, context.getResources(), R.raw.bp_blend);
            }

            // A target whose byte size matches the cached allocation reuses it with a pixel copy;
            // otherwise both allocations are dropped and rebuilt, so the mask is recreated too.
            // Example: two 100x100 ARGB_8888 targets (40000 bytes each) share one allocation,
            // while a following 200x100 target (80000 bytes) forces new ones.
            if (sourceAllocation == null || sourceAllocation.getBytesSize() != target.getByteCount()) {
                releaseAllocations();
                sourceAllocation = Allocation.createFromBitmap(renderScript, target);
            } else {
                sourceAllocation.copyFrom(target);
            }

            // The mask allocation is kept across calls and only refreshed, so a blend bitmap that
            // does not fit it makes copyFrom throw and the call falls back to the Java blend.
            if (maskAllocation == null) {
                maskAllocation = Allocation.createFromBitmap(renderScript, blend);
            } else {
                maskAllocation.copyFrom(blend);
            }


            blendScript.set_gMask(maskAllocation);

            // Each kernel reads and writes sourceAllocation in place, using gMask as the blend
            // layer.
            switch (model) {
                case Normal:
                    blendScript.forEach_exColorBlend_Normal(sourceAllocation, sourceAllocation);
                    break;
                case Darken:
                    blendScript.forEach_exColorBlend_Darken(sourceAllocation, sourceAllocation);
                    break;
                case Multiply:
                    blendScript.forEach_exColorBlend_Multiply(sourceAllocation, sourceAllocation);
                    break;
                case ColorBurn:
                    blendScript.forEach_exColorBlend_ColorBurn(sourceAllocation, sourceAllocation);
                    break;
                case Lighten:
                    blendScript.forEach_exColorBlend_Lighten(sourceAllocation, sourceAllocation);
                    break;
                case ScreenS:
                    blendScript.forEach_screenA(sourceAllocation, sourceAllocation);
                    break;
                case Overlay:
                    blendScript.forEach_exColorBlend_Overlay(sourceAllocation, sourceAllocation);
                    break;
                case SoftLight:
                    blendScript.forEach_exColorBlend_SoftLight(sourceAllocation, sourceAllocation);
                    break;
                case HardLight:
                    blendScript.forEach_exColorBlend_HardLight(sourceAllocation, sourceAllocation);
                    break;
                case Difference:
                    blendScript.forEach_exColorBlend_Difference(sourceAllocation, sourceAllocation);
                    break;
                case Average:
                    blendScript.forEach_exColorBlend_Average(sourceAllocation, sourceAllocation);
                    break;
                case Color:
                    blendScript.forEach_colorA(sourceAllocation, sourceAllocation);
                    break;
                case LinearBurn:
                    blendScript.forEach_exColorBlend_LinearBurn(sourceAllocation, sourceAllocation);
                    break;
                case ColorDodge:
                    blendScript.forEach_exColorBlend_ColorDodge(sourceAllocation, sourceAllocation);
                    break;
                case LinearDodge:
                    blendScript.forEach_exColorBlend_LinearDodge(sourceAllocation, sourceAllocation);
                    break;
                case VividLight:
                    blendScript.forEach_exColorBlend_VividLight(sourceAllocation, sourceAllocation);
                    break;
                case LinearLight:
                    blendScript.forEach_exColorBlend_LinearLight(sourceAllocation, sourceAllocation);
                    break;
                case PinLight:
                    blendScript.forEach_exColorBlend_PinLight(sourceAllocation, sourceAllocation);
                    break;
                case HardMix:
                    blendScript.forEach_exColorBlend_HardMix(sourceAllocation, sourceAllocation);
                    break;
                case Exclusion:
                    blendScript.forEach_exColorBlend_Exclusion(sourceAllocation, sourceAllocation);
                    break;
                case Subtract:
                    blendScript.forEach_exColorBlend_Subtract(sourceAllocation, sourceAllocation);
                    break;
                // Modes without a case here (Divide, LightColor, DeepColor, Hue, Saturation,
                // Luminosity) take the Java blend at full opacity.
                default:
                    return blendImage(target, blend, 255, model.ordinal());
            }
            if (colored) {
                // With colored set, a second pass runs over the blended pixels before the
                // copy-back.
                blendScript.forEach_cutmaskalpha(sourceAllocation, sourceAllocation);
            }
            sourceAllocation.copyTo(target);
        } catch (Exception e) {
            // target is written only by the copyTo above, so on any failure before it the Java
            // blend works on the untouched target and the caller still gets a result.
            return blendImage(target, blend, 255, model.ordinal());
        }
        return 0;
    }

    private synchronized static void releaseAllocations() {
        // Drops only the allocations; the next blendExColor builds them anew for the current
        // sizes.
        sourceAllocation = null;
        maskAllocation = null;
    }

    public static void release() {
        // Drops every cached RenderScript object; initialized and context stay, so the next
        // RenderScript call recreates them lazily.
        sourceAllocation = null;
        maskAllocation = null;
        blendScript = null;
        renderScript = null;
    }

    public synchronized static boolean cacheBitmap(Context context, Bitmap source,
                                                   int index) {
        boolean retV = false;
        String path = context.getFilesDir().getAbsolutePath();
        try {
            // Any Exception or Error, such as running out of memory for a large bitmap's pixel
            // array, leaves the result false; a second call with the same index overwrites that
            // index's file.
            int ret = CacheBitmap(source, path, index);
            if (ret == 0) {
                retV = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error er) {
            er.printStackTrace();
        }
        return retV;
    }

    /**
     * outparam needs at least three slots; on true they hold width, height and crop.
     */
    public static boolean decodeCache(Context context, int[] outparam, int index) {
        String path = context.getFilesDir().getAbsolutePath();
        int ret = DecodeCache(outparam, path, index);
        if (ret == 0) {
            return true;
        }
        return false;
    }

    /**
     * True only when the file's width and height match both the arguments and target; crop is not
     * used.
     */
    public static boolean readCache(Context context, Bitmap target, int width,
                                    int height, int crop, int index) {
        String path = context.getFilesDir().getAbsolutePath();
        int ret = ReadCache(target, width, height, crop, path, index);
        if (ret == 0) {
            return true;
        }
        return false;

    }

    /**
     * A negative index clears every cached index; true also when there was nothing to delete.
     */
    public static boolean clearCache(Context context, int index) {
        String path = context.getFilesDir().getAbsolutePath();
        int ret = ClearCache(path, index);
        if (ret == 0) {
            return true;
        }
        return false;
    }

    // Reads the cached image header (width, height, crop) and then its pixels; null on any failure.
    public static Bitmap loadCache(Context context, int index) {
        Bitmap retV = null;

        String path = context.getFilesDir().getAbsolutePath();
        try {
            // Only the first three slots are filled.
            int[] outParam = new int[10];
            int ret = DecodeCache(outParam, path, index);
            if (ret != 0) {
                return null;
            }
            int width = outParam[0];
            int height = outParam[1];
            int crop = outParam[2];
            // A zero area returns null before any bitmap is allocated; e.g. a 0 x 500 header gives
            // 0.
            if (width * height <= 0) {
                return null;
            }
            // createBitmap with a config returns a mutable bitmap, as ReadCache's setPixels needs.
            retV = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ret = ReadCache(retV, width, height, crop, path, index);
            if (ret != 0) {
                return null;
            }

        } catch (Exception e) {
            // Exceptions and Errors, such as createBitmap running out of memory, give null.
            e.printStackTrace();
            retV = null;
        } catch (Error er) {
            er.printStackTrace();
            retV = null;
        }
        return retV;
    }

    // The cache of index i is one file, path/bp_cache_i.dat: width, height and crop as ints, then
    // the ARGB pixels, deflated.
    private static File cacheFile(String path, int index) {
        // Example: index 3 is bp_cache_3.dat in the files directory; ClearCache finds every cache
        // by the bp_cache_ prefix.
        return new File(path, "bp_cache_" + index + ".dat");
    }

    // Reads the cache header into outparam[0..2]: width, height, crop. 0 on success, -1 if absent.
    private static int DecodeCache(int[] outparam, String path, int index) {
        File file = cacheFile(path, index);
        // A missing file, or a directory of that name, reports -1 without opening anything.
        if (!file.isFile()) {
            return -1;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            // The ints are read big-endian as CacheBitmap wrote them; a file shorter than twelve
            // bytes throws EOFException and yields -1.
            outparam[0] = in.readInt();
            outparam[1] = in.readInt();
            outparam[2] = in.readInt();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    // Reads the cached pixels into target, which must be mutable and outParam0 x outParam1.
    private static int ReadCache(Bitmap target, int outParam0,
                                 int outParam1, int crop, String path, int index) {
        File file = cacheFile(path, index);
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int width = in.readInt();
            int height = in.readInt();
            // The crop value is skipped, not checked.
            in.readInt();
            // Returns -2 when the header disagrees with the requested size or with target, so a
            // wrong-sized bitmap is never written.
            if (width != outParam0 || height != outParam1 || target.getWidth() != width || target.getHeight() != height) {
                return -2;
            }
            // The inflater continues the same stream right after the twelve-byte plain header,
            // matching how CacheBitmap wrote the compressed pixels; closing the outer stream
            // closes the file.
            DataInputStream pixelsIn = new DataInputStream(new BufferedInputStream(new InflaterInputStream(in)));
            int[] pixels = new int[width * height];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels come back in row order, width ints per row; a truncated file throws
                // EOFException and returns -1 before target is touched.
                pixels[i] = pixelsIn.readInt();
            }
            target.setPixels(pixels, 0, width, 0, 0, width, height);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    private static native int BlendGram(Bitmap target, Bitmap blend, int dp);

    private static native int BlendSimp(Bitmap img, int height, int pos, int useTexture);

    private static native int BlendAlpha(Bitmap target, Bitmap blend, int dp, int alpha);

    // Blends blend over target (in place) by a mode, as strongly as opacity (0..255) times the
    // blend pixel's alpha. Every caller passes the opacity third and the BlendMode ordinal fourth.
    private static int BlendImage(Bitmap target, Bitmap blend, int opacity, int mode) {
        // Only the overlapping top-left region is blended and target pixels outside it stay
        // unchanged; e.g. a 100x80 target with a 60x120 blend blends a 60x80 area.
        int w = Math.min(target.getWidth(), blend.getWidth());
        int h = Math.min(target.getHeight(), blend.getHeight());
        int[] base = new int[w * h];
        int[] top = new int[w * h];
        // Both arrays use stride w, so each holds the same w x h region row by row and index i is
        // the same pixel in both.
        target.getPixels(base, 0, w, 0, 0, w, h);
        blend.getPixels(top, 0, w, 0, 0, w, h);
        // Example: opacity 255 with a blend pixel of alpha 128 gives a weight of 1 * 128/255,
        // about 0.50; opacity 300 clamps to 255 and a negative one to 0.
        float strength = Math.max(0, Math.min(255, opacity)) / 255f;
        for (int i = 0; i < base.length; i++) {
            base[i] = PixelMath.blendPixel(mode, base[i], top[i], strength * (top[i] >>> 24) / 255f, i);
        }
        target.setPixels(base, 0, w, 0, 0, w, h);
        return 0;
    }

    // Cuts target out by mask: target's alpha becomes the mask's grey level, with the mask's edge
    // softened over alpha pixels (1 and 5 in use). Outside the mask the alpha is 0.
    private static int CutImage(Bitmap target, Bitmap mask, int alpha) {
        int w = target.getWidth(), h = target.getHeight();
        // Weights cover the whole target, with 0 wherever the mask does not reach.
        int[] weight = maskWeights(mask, w, h, alpha);
        int[] px = new int[w * h];
        target.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            // New alpha is old alpha times weight over 255 with RGB unchanged; e.g. alpha 255
            // under weight 128 becomes 128, and weight 0 makes the pixel fully transparent.
            px[i] = (((px[i] >>> 24) * weight[i] / 255) << 24) | (px[i] & 0xffffff);
        }
        target.setPixels(px, 0, w, 0, 0, w, h);
        return 0;
    }

    // Shows blend through mask onto target: where the mask is white, blend's pixel (at ex/255
    // strength); where black, target stays. The mask edge is softened over alpha pixels.
    private static int CutImageEx(Bitmap target, Bitmap mask, Bitmap blend, int alpha, int ex) {
        int w = target.getWidth(), h = target.getHeight();
        int[] weight = maskWeights(mask, w, h, alpha);
        int[] px = new int[w * h];
        target.getPixels(px, 0, w, 0, 0, w, h);
        // Only the area covered by both target and blend is mixed; target pixels beyond blend's
        // size are left as they are.
        int bw = Math.min(w, blend.getWidth()), bh = Math.min(h, blend.getHeight());
        int[] top = new int[bw * bh];
        blend.getPixels(top, 0, bw, 0, 0, bw, bh);
        // Example: weight 255 with ex 255 gives t = 1 for full strength, weight 128 with ex 255
        // gives t of about 0.50.
        float strength = Math.max(0, Math.min(255, ex)) / 255f;
        for (int y = 0; y < bh; y++) {
            for (int x = 0; x < bw; x++) {
                // Target's index uses its own width w and blend's uses bw, since the two arrays
                // have different strides.
                int i = y * w + x;
                float t = weight[i] / 255f * strength;
                // Where the mask weight or ex is 0 the target pixel is kept untouched.
                if (t <= 0f) continue;
                int a = px[i], b = top[y * bw + x];
                // Alpha, red, green and blue are each mixed separately by PixelMath.mix with the
                // same t.
                px[i] = PixelMath.mix(a >>> 24, b >>> 24, t) << 24
                        | PixelMath.mix((a >> 16) & 0xff, (b >> 16) & 0xff, t) << 16
                        | PixelMath.mix((a >> 8) & 0xff, (b >> 8) & 0xff, t) << 8
                        | PixelMath.mix(a & 0xff, b & 0xff, t);
            }
        }
        target.setPixels(px, 0, w, 0, 0, w, h);
        return 0;
    }

    // The mask's grey level (red channel times its alpha) for a w x h target, 0 outside the mask,
    // box-blurred over radius pixels.
    private static int[] maskWeights(Bitmap mask, int w, int h, int radius) {
        int[] weight = new int[w * h];
        // Mask pixels beyond the target's bounds are ignored, and target pixels beyond the mask
        // keep weight 0.
        int mw = Math.min(w, mask.getWidth()), mh = Math.min(h, mask.getHeight());
        int[] m = new int[mw * mh];
        mask.getPixels(m, 0, mw, 0, 0, mw, mh);
        for (int y = 0; y < mh; y++) {
            for (int x = 0; x < mw; x++) {
                int c = m[y * mw + x];
                // Red times alpha over 255: opaque white gives 255, red 200 at alpha 128 gives
                // 25600/255 = 100.
                weight[y * w + x] = ((c >> 16) & 0xff) * (c >>> 24) / 255;
            }
        }
        // Blurs the weight plane in place with the given radius, softening the cut edge.
        PixelMath.boxBlurChannel(weight, w, h, radius);
        return weight;
    }

    private static int CacheBitmap(Bitmap source, String path, int index) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        File file = cacheFile(path, index);
        // The header is written plain: width, height, and 0 in the crop slot.
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(width);
            out.writeInt(height);
            out.writeInt(0);
            // BEST_SPEED trades file size for faster writing.
            DeflaterOutputStream deflater = new DeflaterOutputStream(out, new Deflater(Deflater.BEST_SPEED));
            DataOutputStream pixelsOut = new DataOutputStream(new BufferedOutputStream(deflater));
            for (int p : pixels) {
                pixelsOut.writeInt(p);
            }
            // flush pushes the buffered ints into the deflater and finish writes its last
            // compressed block; without both, the end of the pixel data would be missing when the
            // file closes.
            pixelsOut.flush();
            deflater.finish();
            return 0;
        } catch (IOException e) {
            // A failed write deletes the partial file, so DecodeCache reports the index as absent
            // rather than reading a broken file.
            file.delete();
            return -1;
        }
    }

    // Deletes the cache of index; a negative index deletes them all.
    private static int ClearCache(String path, int index) {
        if (index >= 0) {
            File file = cacheFile(path, index);
            // 0 when the file is gone afterwards, whether or not it existed; -1 only if the delete
            // fails.
            return !file.exists() || file.delete() ? 0 : -1;
        }
        // listFiles is null when the directory cannot be listed, which still returns 0; single
        // delete failures are ignored.
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().startsWith("bp_cache_")) {
                    f.delete();
                }
            }
        }
        return 0;
    }

    private static boolean isInitialized() {
        return initialized;
    }

    public static void init(Context context) {
        // Each call replaces the stored context and asks NativeLibLoader to load the native
        // library; initialized only ever changes from false to true.
        BaseProcess.context = context;
        NativeLibLoader.loadTorrorexPhoto(context);
        if (!initialized) {
            initialized = true;
        }
    }
}
