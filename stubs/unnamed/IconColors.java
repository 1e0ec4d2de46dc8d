/*
 * Stand-in for Compose graphics: a holder of black, the fill of the material icons' paths. See
 * Color.
 */
package unnamed;

public final class IconColors {
    public static final long DEFAULT_FILL = Color.Black;
    public static final long DEFAULT = Color.Black;

    private IconColors() {
    }
}
