/*
 * Stand-in for the Compose runtime (served only by Google's repository): IntRect: the four edges of
 * a rectangle in pixels.
 */
package unnamed;

public final class IntRectBox {
    public int left;
    public int top;
    public int right;
    public int bottom;

    // The four edges given at once, as scroll capture (ea1, its renamed name) makes its bounds.
    public IntRectBox() {
    }

    public IntRectBox(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
