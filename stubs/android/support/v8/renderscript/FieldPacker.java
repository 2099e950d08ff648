// Stand-in for the support-library RenderScript FieldPacker (android.support.v8.renderscript): the
// bytes of a script variable.
package android.support.v8.renderscript;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldPacker {
    private final ByteBuffer data;

    public FieldPacker(int length) {
        data = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void reset() {
        data.clear();
    }

    public void addU32(long value) {
        // Truncates here; the library rejects out-of-range values.
        data.putInt((int) value);
    }
}
