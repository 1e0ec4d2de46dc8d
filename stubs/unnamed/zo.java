/*
 * Stand-in for Compose foundation: the renamed holder of the box measure policy factory. See
 * LayoutPolicy.
 */
package unnamed;

public final class zo {
    private zo() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
