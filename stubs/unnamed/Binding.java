/*
 * Stand-in for Compose foundation: a holder of the column measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class Binding {
    private Binding() {
    }

    public static LayoutPolicy columnPolicy(ch verticalArrangement, Object horizontalAlignment, Composer composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment, composer);
    }
}
