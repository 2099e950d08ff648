// Stand-in for the support-library RenderScript runtime error (android.support.v8.renderscript).
package android.support.v8.renderscript;

public class RSRuntimeException extends RuntimeException {
    public RSRuntimeException(String message) {
        super(message);
    }
}
