// Stand-in for the support-library RenderScript Allocation (android.support.v8.renderscript): a
// copy of a bitmap's ARGB pixels that Java kernels read and write.
package android.support.v8.renderscript;

import android.graphics.Bitmap;

public class Allocation {
    public enum MipmapControl {
        MIPMAP_NONE
    }

    public static final int USAGE_SCRIPT = 1;

    private final Type type;
    private final int[] pixels;

    private Allocation(int width, int height) {
        this.type = new Type(width, height);
        this.pixels = new int[width * height];
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        Allocation a = new Allocation(bitmap.getWidth(), bitmap.getHeight());
        a.copyFrom(bitmap);
        return a;
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap, MipmapControl mips, int usage) {
        return createFromBitmap(rs, bitmap);
    }

    public static Allocation createSized(RenderScript rs, Element element, int count, int usage) {
        Allocation a = new Allocation(count, 1);
        a.type.element = element;
        return a;
    }

    public Type getType() {
        return type;
    }

    public int getBytesSize() {
        return pixels.length * 4;
    }

    public void copyFrom(Bitmap bitmap) {
        bitmap.getPixels(pixels, 0, type.getX(), 0, 0, type.getX(), type.getY());
    }

    public void copyFrom(int[] data) {
        // Copies as many ints as the Allocation holds with no length or element check, unlike the
        // library, which rejects a mismatch.
        System.arraycopy(data, 0, pixels, 0, pixels.length);
    }

    public void copyTo(Bitmap bitmap) {
        bitmap.setPixels(pixels, 0, type.getX(), 0, 0, type.getX(), type.getY());
    }

    public void copyTo(int[] data) {
        System.arraycopy(pixels, 0, data, 0, pixels.length);
    }
}
