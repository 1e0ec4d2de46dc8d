/*
 * Stand-in for Compose foundation: a holder of the column measure policy factory, under a name that
 * does not say so. See LayoutPolicy.
 */
package unnamed;

public final class RowDefaults {
    private RowDefaults() {
    }

    public static LayoutPolicy columnPolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
