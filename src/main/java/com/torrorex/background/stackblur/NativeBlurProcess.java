/*
 * Blurs a copy of a bitmap in place by calling a native function, spreading the work over the
 * fixed thread pool owned by BlurHelper. blur builds one task per CPU for each of two passes,
 * tagged with step 1 and step 2. Each task is given the total task count and its own index, so the
 * native code can pick its share of the bitmap. init must have loaded the native library through
 * NativeLibLoader before blur runs; blurWithFallback in BlurHelper calls it before creating this
 * engine.
 */
package com.torrorex.background.stackblur;

import android.content.Context;
import android.graphics.Bitmap;

import com.torrorex.photo.face.NativeLibLoader;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Java wrapper for a native Stack Blur Algorithm.
 */
/*package*/ class NativeBlurProcess implements BlurEngine {

    @Override
    public Bitmap blur(Bitmap original, float radius) {
        // The original is left unchanged; every task writes into this mutable ARGB_8888 copy.
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);

        final int cpuCount = BlurHelper.CPU_COUNT;
        final ArrayList<BlurRowTask> horizontal = new ArrayList<BlurRowTask>(cpuCount);
        final ArrayList<BlurRowTask> vertical = new ArrayList<BlurRowTask>(cpuCount);

        for (int i = 0; i < cpuCount; i++) {
            // The float radius is truncated, so 7.9 becomes 7.
            horizontal.add(new BlurRowTask(result, (int) radius, cpuCount, i, 1));
            vertical.add(new BlurRowTask(result, (int) radius, cpuCount, i, 2));
        }

        try {
            // invokeAll blocks until every task in the list has finished, so all step-1 work is
            // complete before any step-2 task starts.
            BlurHelper.EXECUTOR.invokeAll(horizontal);
            BlurHelper.EXECUTOR.invokeAll(vertical);
        } catch (InterruptedException ignored) {
        }

        return result;
    }

    private static Context appContext = null;
    private static boolean initialized = false;

    public static void init(Context context) {
        // Loads the library on every call; the initialized flag only records that init has run at
        // least once.
        appContext = context;
        NativeLibLoader.loadBlur(context);
        if (!initialized) {
            initialized = true;
        }
    }

    // Runs one native blur pass over this task's share of the bitmap.
    private static class BlurRowTask implements Callable<Void> {

        private final Bitmap bitmap;
        private final int radius;
        private final int total;
        private final int index;
        /**
         * The pass number handed to the native code: 1 for the first pass, 2 for the second.
         */
        private final int step;

        @Override
        public Void call() throws Exception {
            return runBlur();
        }

        public BlurRowTask(Bitmap bitmap, int radius, int total, int index, int step) {
            this.bitmap = bitmap;
            this.radius = radius;
            this.total = total;
            this.index = index;
            this.step = step;
        }

        public Void runBlur() throws Exception {
            functionToBlur(bitmap, radius, total, index, step);
            return null;
        }
    }

    private static native void functionToBlur
            ( Bitmap bitmap, int radius, int totalCores, int index, int step);
}
