/*
 * Stand-in for Compose foundation: the box measure policy factory (maybeCachedBoxMeasurePolicy)
 * under the name the small map (MapScreens.showMap) calls it by. See LayoutPolicy.
 */
package unnamed;

public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static ProviderValue c(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
