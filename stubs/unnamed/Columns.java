/*
 * Stand-in for Compose foundation: a holder of the column measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class Columns {
    private Columns() {
    }

    public static LayoutPolicy columnMeasurePolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
