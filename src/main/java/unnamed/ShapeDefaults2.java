/*
 * Exposes the constant zero; initialization also reads CornerSize.CornerExtraLarge.
 */
package unnamed;

public abstract class ShapeDefaults2 {
    public static final int zero;

    static {
        CornerSize zero2 = CornerSize.CornerExtraLarge;
        zero = 0;
    }
}
