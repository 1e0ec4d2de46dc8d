/*
 * Stand-in for Compose foundation: a holder of the row measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy rowPolicy(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }

    public static LayoutPolicy rowMeasurePolicy(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }
}
