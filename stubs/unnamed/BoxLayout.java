/*
 * Stand-in for Compose foundation: a holder of the box measure policy factory. See LayoutPolicy.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
