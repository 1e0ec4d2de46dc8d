/*
 * Stand-in for Compose foundation: the renamed holder of the row measure policy factory. See
 * LayoutPolicy.
 */
package unnamed;

public final class mr2 {
    private mr2() {
    }

    public static LayoutPolicy a(bh horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment, composer);
    }
}
