/*
 * Stand-in for Compose foundation: a holder of the column measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static LayoutPolicy columnPolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }

    public static LayoutPolicy columnMeasurePolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
