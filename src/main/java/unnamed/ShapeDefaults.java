/*
 * Holds one shared corner-size constant, set to 3.0 in the static initializer.
 */
package unnamed;

public abstract class ShapeDefaults {

    public static final float CornerSizeDefault;

    static {
        SurfaceRole role = SurfaceRole.SurfaceContainer;
        CornerSizeDefault = 3.0F;
        CornerSize corner = CornerSize.CornerExtraSmall;
    }
}
