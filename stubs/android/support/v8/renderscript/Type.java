// Stand-in for the support-library RenderScript Type (android.support.v8.renderscript): the size of
// an Allocation.
package android.support.v8.renderscript;

public class Type {
    private final int x;
    private final int y;
    Element element;

    Type(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    /**
     * Null here for bitmap Allocations, unlike the library.
     */
    public Element getElement() {
        return element;
    }

    public int getY() {
        return y;
    }
}
