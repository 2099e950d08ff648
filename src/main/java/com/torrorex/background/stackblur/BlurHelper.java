package com.torrorex.background.stackblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.RSRuntimeException;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper class to decide which BlurEngine to use.
 */
public class BlurHelper {

    /*package*/
    static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /*package*/
    static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(CPU_COUNT);

    /**
     * Volatile so that one failure on any thread sends every later call to the native path. It is
     * never set back to true.
     */
    private static volatile boolean useRenderScript = true;

    private final Bitmap source;
    private Bitmap result;
    private final BlurEngine engine;

    /**
     * blur(int) always uses DefaultBlurProcess. The other engines are reached only through
     * blurNative and blurWithFallback.
     */
    public BlurHelper(Bitmap source) {
        this.source = source;
        engine = new DefaultBlurProcess();
    }

    public Bitmap blur(int radius) {
        result = engine.blur(source, radius);
        return result;
    }

    public Bitmap getResult() {
        return result;
    }

    /**
     * PNG is lossless, so the quality value 100 has no effect. Errors are only printed.
     */
    public void saveTo(String filePath) {
        try {
            FileOutputStream out = new FileOutputStream(filePath);
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Bitmap getSource() {
        return source;
    }

    public Bitmap blurNative(int radius) {
        result = new NativeBlurProcess().blur(source, radius);
        return result;
    }

    /**
     * Blurs the source {@link Bitmap} with Renderscript. If Renderscript cannot be
     * created, the native implementation is used from then on.
     *
     * @param context The {@link android.content.Context} to run the Renderscript.
     * @param radius  The radius to blur in the image.
     * @return A blur of the source image as a {@link android.graphics.Bitmap}.
     */
    public Bitmap blurWithFallback(Context context, float radius) {
        BlurEngine blurEngine;

        // try Renderscript while it has not failed yet
        if (useRenderScript) {
            // Only engine construction is guarded. A RenderScript creation failure permanently
            // switches the fallback off.
            try {
                blurEngine = new RenderScriptBlur(context);
            } catch (RSRuntimeException e) {
                NativeBlurProcess.init(context.getApplicationContext());
                blurEngine = new NativeBlurProcess();
                useRenderScript = false; // we got an exception so don't use it again
            }

        } else { // Renderscript failed before, so load the native library and use it
            // The native path reloads the library on every call.
            NativeBlurProcess.init(context.getApplicationContext());
            blurEngine = new NativeBlurProcess();
        }

        result = blurEngine.blur(source, radius);
        return result;
    }
}
