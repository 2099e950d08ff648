/*
 * Blurs a copy of a bitmap with BlurScript on RenderScript. The constructor creates the
 * RenderScript context from the application context, and BlurHelper catches RSRuntimeException
 * from this constructor to switch to the native engine. blur wraps the copy in an allocation and
 * sets the script globals. It then builds index allocations holding 0..h-1 and 0..w-1, runs the
 * vertical kernel and then the horizontal one, and finally copies the allocation back into the
 * copy.
 */
package com.torrorex.background.stackblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;

import com.ralralia.app.R;

/**
 * Uses {@link BlurScript} to apply a stack blur.
 */
/*package*/ class RenderScriptBlur implements BlurEngine {

    private final Context context;
    private final RenderScript renderScript;

    public RenderScriptBlur(Context context) {
        this.context = context.getApplicationContext();
        renderScript = RenderScript.create(this.context);
    }

    @Override
    public Bitmap blur(final Bitmap original, final float radius) {
        final int w = original.getWidth();
        final int h = original.getHeight();
        // A mutable ARGB_8888 copy gives the allocation a known pixel format and leaves the
        // original untouched.
        final Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        final BlurScript stackBlurScript = new BlurScript(
                renderScript, context.getResources(), R.raw.blur);

        // This single allocation acts as both the script's input and the place its output is
        // written.
        final Allocation resultAllocation = Allocation.createFromBitmap(
                renderScript, result, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        stackBlurScript.setInput(resultAllocation);

        stackBlurScript.setWidth(w);
        stackBlurScript.setHeight(h);
        stackBlurScript.setRadius((int) radius);

        // this sets up each x or y position to a value to be
        // allocated and passed to RenderScript.
        final int[] verticalIndices = new int[h];
        // Fills the array with its own positions; for example, h = 3 gives [0, 1, 2], so the
        // kernel is launched once per entry.
        for (int i = 0; i < h; i++) {
            verticalIndices[i] = i;
        }
        // The element type is U32 so that the type check in BlurScript.forEachVertical passes.
        final Allocation verticalIndexAllocation = Allocation.createSized(
                renderScript, Element.U32(renderScript), h, 1);
        verticalIndexAllocation.copyFrom(verticalIndices);

        final int[] horizontalIndices = new int[w];
        for (int i = 0; i < w; i++) {
            horizontalIndices[i] = i;
        }
        final Allocation horizontalIndexAllocation = Allocation.createSized(
                renderScript, Element.U32(renderScript), w, 1);
        horizontalIndexAllocation.copyFrom(horizontalIndices);

        stackBlurScript.forEachVertical(verticalIndexAllocation);
        stackBlurScript.forEachHorizontal(horizontalIndexAllocation);

        // The kernels only change the allocation, so its contents must be copied back before the
        // bitmap shows the blur.
        resultAllocation.copyTo(result);

        return result;
    }
}
