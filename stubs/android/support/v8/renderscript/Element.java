// Stand-in for the support-library RenderScript Element (android.support.v8.renderscript): the
// data type of an Allocation's cells.
package android.support.v8.renderscript;

public class Element {
    private final String name;

    private Element(String name) {
        this.name = name;
    }

    /**
     * New each call here; the library caches one per context.
     */
    public static Element U32(RenderScript rs) {
        return new Element("U32");
    }

    public static Element ALLOCATION(RenderScript rs) {
        return new Element("ALLOCATION");
    }

    public static Element RGBA_8888(RenderScript rs) {
        return new Element("RGBA_8888");
    }

    public boolean isCompatible(Element other) {
        return other != null && name.equals(other.name);
    }
}
