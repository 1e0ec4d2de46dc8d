/*
 * Stand-in for Compose foundation: a holder of the row measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy measurePolicy(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }
}
