/*
 * Part of the Compose stand-in: a rectangle in pixels (Compose geometry's Rect), by its four
 * edges. A cursor rectangle is as wide as nothing: its left and right edges meet.
 */
package unnamed;

public final class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }

    /**
     * An empty rectangle whose edges the caller then sets one by one (the room screen's floating
     * button fills one with four zeros).
     */
    public Bounds() {
    }
}
