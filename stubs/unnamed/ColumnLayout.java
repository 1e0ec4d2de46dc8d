/*
 * Stand-in for Compose foundation: a holder of the column measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
