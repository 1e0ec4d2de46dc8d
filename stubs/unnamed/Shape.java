/*
 * Stand-in for Compose's Shape: the outline a background, border or clip follows, here a rectangle
 * with rounded corners of a radius in dp (0 for RectangleShape). Nothing is drawn, so a shape is
 * kept only to be compared and printed. The screens give the type several names (ShapeSpec,
 * CornerShape, CardShape, q52), which extend this in that order; every shape is made as the last.
 */
package unnamed;

public class Shape {
    public static final q52 RectangleShape = new q52(0f);

    /** The corner radius in dp. */
    public final float cornerRadius;

    Shape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** RoundedCornerShape(radius.dp). */
    public static q52 rounded(float radius) {
        return new q52(radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Shape && ((Shape) other).cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return cornerRadius == 0f ? "RectangleShape" : "RoundedCornerShape(" + cornerRadius + ".dp)";
    }
}
