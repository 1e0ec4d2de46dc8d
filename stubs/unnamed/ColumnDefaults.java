/*
 * Stand-in for Compose foundation: a holder of the row measure policy factory, under a name that
 * does not say so. See LayoutPolicy.
 */
package unnamed;

public final class ColumnDefaults {
    private ColumnDefaults() {
    }

    public static LayoutPolicy measurePolicy(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }
}
