/*
 * Stand-in for Compose graphics: a holder of the default path fill type, PathFillType.NonZero (0),
 * the fill rule of the material icons' paths.
 */
package unnamed;

public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int fillType = DEFAULT_FILL_TYPE;

    private VectorDefaults() {
    }
}
