/*
 * Stand-in for material3's Shapes: the theme's corner shapes from extra small to extra large, the
 * Material baseline (4, 8, 12, 16 and 28 dp) where no theme provides others (see ShapeLocals).
 */
package unnamed;

public class ShapeSet {
    public final q52 extraSmall;
    public final q52 small;
    public final q52 medium;
    public final q52 large;
    public final q52 extraLarge;

    ShapeSet() {
        extraSmall = Shape.rounded(4f);
        small = Shape.rounded(8f);
        medium = Shape.rounded(12f);
        large = Shape.rounded(16f);
        extraLarge = Shape.rounded(28f);
    }
}
