/*
 * Stand-in for Compose foundation: the renamed holder of the column measure policy factory. See
 * LayoutPolicy.
 */
package unnamed;

public final class j20 {
    private j20() {
    }

    public static LayoutPolicy a(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
