/*
 * Stand-in for Compose graphics: the renamed holder of Color's constants and helpers. See Color.
 */
package unnamed;

public final class v10 {
    /** Color's stability flag. */
    public static final int h = Color.INIT_MARKER;
    /** Color.Black, the fill of the material icons' paths. */
    public static final long b = Color.Black;
    /** Color.Transparent. */
    public static final long f = Color.Transparent;

    private v10() {
    }

    /** The colour with the given alpha (Color.copy). */
    public static long c(long color, float alpha) {
        return Color.copyAlpha(color, alpha);
    }

    public static String format(long color) {
        return Color.format(color);
    }
}
