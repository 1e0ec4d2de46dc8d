/*
 * Stand-in for Compose graphics: a holder of the default path fill type, PathFillType.NonZero (0),
 * the fill rule of the material icons' paths.
 */
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = VectorDefaults.DEFAULT_FILL_TYPE;

    private PathDefaults() {
    }
}
