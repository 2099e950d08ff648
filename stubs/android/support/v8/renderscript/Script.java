// Stand-in for the support-library RenderScript Script (android.support.v8.renderscript). There is
// no RenderScript runtime here: a script's variables are kept, and launching a compiled kernel
// fails with RSRuntimeException.
package android.support.v8.renderscript;

import java.util.HashMap;
import java.util.Map;

public class Script {
    public static final class FieldID {
    }

    public static final class KernelID {
    }

    public static final class LaunchOptions {
    }

    private final Map<Integer, Object> vars = new HashMap<Integer, Object>();

    protected Script(RenderScript rs) {
    }

    public void setVar(int index, Allocation value) {
        vars.put(index, value);
    }

    public void setVar(int index, FieldPacker value) {
        vars.put(index, value);
    }

    protected FieldID createFieldID(int slot, Element element) {
        return new FieldID();
    }

    protected KernelID createKernelID(int slot, int signature, Element in, Element out) {
        return new KernelID();
    }

    protected void forEach(int slot, Allocation in, Allocation out, FieldPacker params, LaunchOptions options) {
        // Always throws here, unlike the library, which runs the kernel over in and out.
        throw new RSRuntimeException("No RenderScript runtime to launch kernel " + slot);
    }
}
