// Stand-in for the support-library RenderScript ScriptC (android.support.v8.renderscript): a script
// compiled from a raw resource, which needs the RenderScript runtime that is not here.
package android.support.v8.renderscript;

import android.content.res.Resources;

public class ScriptC extends Script {
    /**
     * Ignores the resource, unlike the library.
     */
    protected ScriptC(RenderScript rs, Resources resources, int resourceId) {
        super(rs);
    }
}
