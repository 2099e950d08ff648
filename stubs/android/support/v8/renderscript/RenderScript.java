// Stand-in for the support-library RenderScript context (android.support.v8.renderscript), which no
// Maven Central package serves. No RenderScript runtime exists here; scripts written against it run
// their kernels in Java on the Allocations' pixels.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private final Context context;

    private RenderScript(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts no runtime here, unlike the library's create.
     */
    public static RenderScript create(Context context) {
        return new RenderScript(context);
    }

    public Context getApplicationContext() {
        return context;
    }
}
