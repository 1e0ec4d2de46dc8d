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
}
